/*
 * Nothing runs until collect, which collects upstream through a new NeighbourhoodItemsCollector,
 * so every upstream list reaches the given collector as one items event.
 */
package app.settings.flow

import app.domain.CheckableOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NeighbourhoodItemsFlow(
    private val upstream: Flow<List<CheckableOption>>,
    private val viewModel: SettingsNeighbourhoodViewModelImpl,
) : Flow<ItemListEvent.ItemListEventItems> {

    override suspend fun collect(collector: FlowCollector<ItemListEvent.ItemListEventItems>) {
        upstream.collect(NeighbourhoodItemsCollector(collector, viewModel))
    }
}
