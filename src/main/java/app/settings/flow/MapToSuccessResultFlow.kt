package app.settings.flow

import app.domain.EmailError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each value of the upstream flow in an [ActionState.Error].
 */
class MapToSuccessResultFlow(
    private val upstream: Flow<EmailError>,
) : Flow<ActionState.Error> {
    override suspend fun collect(collector: FlowCollector<ActionState.Error>) {
        // The flow is cold, so each collector re-collects upstream. Nothing is buffered, and
        // upstream exceptions propagate to the caller unchanged.
        upstream.collect(ResultSuccessCollector(collector))
    }

    class ResultSuccessCollector(
        private val collector: FlowCollector<ActionState.Error>,
    ) : FlowCollector<EmailError> {
        override suspend fun emit(value: EmailError) {
            // Each value is wrapped once, in the order upstream emits it.
            collector.emit(ActionState.Error(value))
        }
    }
}
