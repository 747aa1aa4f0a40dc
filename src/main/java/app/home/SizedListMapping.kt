/*
 * Maps each result of action items into an ActiveActions result carrying the list's size and each
 * item's action rewrapped as an ActiveActionItem.
 */
package app.home

import app.items.ActionItem
import app.items.ActiveActionItem
import app.home.HomeViewState.ActiveActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizedListMapping(private val source: Flow<Result<List<ActionItem>>>) {

    suspend operator fun invoke(collector: FlowCollector<Result<ActiveActions>>) {
        source.collect(SizedListCollector(collector))
    }

    class SizedListCollector(
        private val collector: FlowCollector<Result<ActiveActions>>
    ) : FlowCollector<Result<List<ActionItem>>> {
        override suspend fun emit(value: Result<List<ActionItem>>) {
            // The count always equals the mapped list's length, so 5 items give a count of 5 and
            // five entries; a failure is forwarded unchanged.
            collector.emit(value.map { items ->
                ActiveActions(items.size, items.map { ActiveActionItem(it.action) })
            })
        }
    }

}
