package app.settings.flow

import app.ledger.ResourceLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each boolean of the upstream flow to a [ResourceLoader.BooleanSuccess].
 */
class MapToSuccessBooleanFlow(
    private val upstream: Flow<Boolean>,
) : Flow<ResourceLoader.BooleanSuccess> {
    override suspend fun collect(
        collector: FlowCollector<ResourceLoader.BooleanSuccess>,
    ) {
        // Each collect starts a fresh upstream collection in the caller's coroutine. Every
        // upstream emit suspends until downstream has handled the wrapped value.
        upstream.collect(BooleanSuccessCollector(collector))
    }

    class BooleanSuccessCollector<T>(
        private val collector: FlowCollector<ResourceLoader.BooleanSuccess>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The collector is generic, but this class only attaches it to a Flow<Boolean>, so the
            // cast always succeeds here. Reusing it on any other flow would throw
            // ClassCastException.
            collector.emit(ResourceLoader.BooleanSuccess(value as Boolean))
        }
    }
}
