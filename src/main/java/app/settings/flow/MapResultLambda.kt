/*
 * Collects a flow of Boolean results and forwards each one to the given collector as a result
 * holding a call-to-action state.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapResultLambda(private val source: Flow<Result<Boolean>>) {
    /**
     * Suspends until source completes, and an exception from source or from the collector
     * propagates to the caller.
     */
    suspend fun invoke(collector: FlowCollector<Result<CurrentValueState.CurrentValueStateCallToAction>>) {
        source.collect(MapResultCollector(collector))
    }

    private class MapResultCollector(
        private val collector: FlowCollector<Result<CurrentValueState.CurrentValueStateCallToAction>>
    ) : FlowCollector<Result<Boolean>> {

        override suspend fun emit(value: Result<Boolean>) {
            // A failure is passed on unchanged; a success is wrapped.
            val mapped = value.map { CurrentValueState.CurrentValueStateCallToAction(it) }
            collector.emit(mapped)
        }

    }
}
