package questionnaire2

import app.questionnaire.aspects.RoutingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the login source again on every collect. Each Boolean it emits becomes a
 * RoutingState.Transient immediately, with no buffering.
 */
class BooleanResultFlow(
    private val upstream: Flow<Boolean>
) : Flow<RoutingState.Transient> {

    override suspend fun collect(collector: FlowCollector<RoutingState.Transient>) {
        upstream.collect(BooleanResultCollector(collector))
    }

    private class BooleanResultCollector(
        private val collector: FlowCollector<RoutingState.Transient>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(RoutingState.Transient(value))
        }
    }
}
