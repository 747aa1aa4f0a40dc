/*
 * Adapts a generic collector to emit RoutingState.CallToAction values by casting each incoming
 * value to Boolean before wrapping it, so a non-Boolean value fails.
 */
package app.questionnaire.aspects

import kotlinx.coroutines.flow.FlowCollector

class SuccessAspectsCollector<T>(
    private val collector: FlowCollector<RoutingState.CallToAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(RoutingState.CallToAction(value as Boolean))
    }
}
