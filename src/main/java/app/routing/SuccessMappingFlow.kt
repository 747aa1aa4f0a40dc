/*
 * Wraps each string from a null-to-empty stream in a place state. Collecting it collects that
 * stream through a collector that forwards every value, keeping order and count.
 */
package app.routing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessMappingFlow(private val cityFromPostalCode: NullToEmptyStringFlow) :
    Flow<RoutingState.PlaceState> {

    override suspend fun collect(collector: FlowCollector<RoutingState.PlaceState>) {
        cityFromPostalCode.collect(SuccessMappingCollector(collector))
    }

    class SuccessMappingCollector(private val collector: FlowCollector<RoutingState.PlaceState>) :
        FlowCollector<String> {

        override suspend fun emit(value: String) {
            // Values arrive already non-null, because the source has replaced null with an empty
            // string.
            collector.emit(RoutingState.PlaceState(value))
        }
    }
}
