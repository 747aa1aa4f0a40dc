/*
 * Turns a flow of string results into a flow of ErrorActionState.CurrentValue results by passing
 * each upstream value through a wrapping collector that converts it before emitting downstream.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstNameResultMapper2(
    private val upstream: Flow<Result<String>>
) : Flow<Result<ErrorActionState.CurrentValue>> {
    override suspend fun collect(
        collector: FlowCollector<Result<ErrorActionState.CurrentValue>>
    ) {
        upstream.collect(FirstNameResultCollector(collector))
    }

    private class FirstNameResultCollector(
        private val collector: FlowCollector<Result<ErrorActionState.CurrentValue>>
    ) : FlowCollector<Result<String>> {
        override suspend fun emit(value: Result<String>) {
            // Result.map wraps only a success; a failure keeps its exception and is forwarded as a
            // failure.
            collector.emit(value.map(ErrorActionState::CurrentValue))
        }
    }
}
