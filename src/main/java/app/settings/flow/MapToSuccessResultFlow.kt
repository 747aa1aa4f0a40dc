package app.settings.flow

import app.ledger.ResourceLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each value of the upstream flow in a [ResourceLoader.ActionEvent].
 */
class MapToSuccessResultFlow<T>(
    private val upstream: Flow<T>,
) : Flow<ResourceLoader.ActionEvent<T>> {
    override suspend fun collect(collector: FlowCollector<ResourceLoader.ActionEvent<T>>) {
        // The flow is cold, so each collector re-collects upstream. Nothing is buffered, and
        // upstream exceptions propagate to the caller unchanged.
        upstream.collect(ResultSuccessCollector(collector))
    }

    class ResultSuccessCollector<T>(
        private val collector: FlowCollector<ResourceLoader.ActionEvent<T>>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Each value, null included, is wrapped once, in the order upstream emits it.
            collector.emit(ResourceLoader.ActionEvent(value))
        }
    }
}
