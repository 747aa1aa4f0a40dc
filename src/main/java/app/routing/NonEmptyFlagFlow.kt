/*
 * Turns each optional string from the source into a call-to-action state whose flag tells whether
 * a value was present, collecting the source through the wrapping collector.
 */
package app.routing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFlagFlow(private val source: Flow<String?>) :
    Flow<RoutingState.CallToActionState> {

    override suspend fun collect(collector: FlowCollector<RoutingState.CallToActionState>) {
        source.collect(NonEmptyFlagCollector(collector))
    }

    class NonEmptyFlagCollector(private val collector: FlowCollector<RoutingState.CallToActionState>) :
        FlowCollector<String?> {

        override suspend fun emit(value: String?) {
            // The test is against null only, so an empty string still gives true.
            collector.emit(RoutingState.CallToActionState(value != null))
        }
    }
}
