/*
 * Lazily turns option lists into items states: each collect call collects upstream through a new
 * CategoriesItemsCollector that wraps the caller's collector.
 */
package app.settings.flow

import app.domain.CheckableOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesItemsFlow(
    private val upstream: Flow<List<CheckableOption>>,
    private val owner: CategoriesViewModelImpl,
) : Flow<ItemListState.ItemListStateItems> {

    override suspend fun collect(collector: FlowCollector<ItemListState.ItemListStateItems>) {
        upstream.collect(CategoriesItemsCollector(collector, owner))
    }
}
