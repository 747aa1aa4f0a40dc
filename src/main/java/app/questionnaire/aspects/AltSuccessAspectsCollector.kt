/*
 * Adapts a generic collector to emit RoutingState.Transient values by casting each value to
 * Boolean, so a non-Boolean value throws.
 */
package app.questionnaire.aspects

import kotlinx.coroutines.flow.FlowCollector

class AltSuccessAspectsCollector<T>(
    private val collector: FlowCollector<RoutingState.Transient>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(RoutingState.Transient(value as Boolean))
    }
}
