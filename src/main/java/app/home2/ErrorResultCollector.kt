/*
 * Collects a flow of action-completion results and re-emits each one downstream as a result of
 * HomeState.Idle, one emission for each upstream value.
 */
package app.home2

import app.source.ActionCompletionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorResultCollector(
    private val source: Flow<Result<ActionCompletionEvent>>
) : suspend (FlowCollector<Result<HomeState.Idle>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<HomeState.Idle>>) {
        source.collect(ErrorResultEmitter(collector))
    }

    private class ErrorResultEmitter(
        private val downstream: FlowCollector<Result<HomeState.Idle>>
    ) : FlowCollector<Result<ActionCompletionEvent>> {
        override suspend fun emit(value: Result<ActionCompletionEvent>) {
            // Each success becomes HomeState.Idle.INSTANCE whatever the event holds. A failure
            // passes through with the same exception.
            val mapped = value.map { native -> HomeState.Idle.INSTANCE }
            downstream.emit(mapped)
        }
    }
}
