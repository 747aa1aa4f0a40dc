/*
 * Collects a flow of list results and re-emits each one downstream as a result of
 * HomeState.ReviewDialog, one emission for each upstream value.
 */
package app.home2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedResultCollector(
    private val source: Flow<Result<List<*>>>
) : suspend (FlowCollector<Result<HomeState.ReviewDialog>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<HomeState.ReviewDialog>>) {
        source.collect(MappedResultEmitter(collector))
    }

    private class MappedResultEmitter(
        private val downstream: FlowCollector<Result<HomeState.ReviewDialog>>
    ) : FlowCollector<Result<List<*>>> {
        override suspend fun emit(value: Result<List<*>>) {
            // Only the list's size is kept: a success with three items becomes ReviewDialog(3), an
            // empty list becomes ReviewDialog(0), and failures pass through unchanged.
            val mapped = value.map { native ->
                HomeState.ReviewDialog(native.size)
            }
            downstream.emit(mapped)
        }
    }
}
