/*
 * Turns each list of actions from the source into a Recommended result holding at most the first
 * eight, each wrapped as an ActionItem.
 */
package app.home

import app.domain.Action
import app.items.ActionItem
import app.home.HomeViewState.Recommended
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentItemsMapping(private val source: Flow<Result<List<Action>>>) {

    suspend operator fun invoke(collector: FlowCollector<Result<Recommended>>) {
        source.collect(RecentItemsCollector(collector))
    }

    class RecentItemsCollector(
        private val collector: FlowCollector<Result<Recommended>>
    ) : FlowCollector<Result<List<Action>>> {
        override suspend fun emit(value: Result<List<Action>>) {
            // take(8) keeps source order: 12 actions give 8 items, 3 give all 3; failures pass
            // through.
            collector.emit(value.map { items ->
                Recommended(items.take(8).map { ActionItem(it) })
            })
        }
    }

}
