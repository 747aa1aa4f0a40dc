/*
 * Turns each collected option list into one items event, suspending until the downstream collector
 * accepts it; NeighbourhoodItemsFlow creates one instance per collection.
 */
package app.settings.flow

import app.domain.CheckableOption
import app.items.CheckableItem
import kotlinx.coroutines.flow.FlowCollector

internal class NeighbourhoodItemsCollector(
    private val downstream: FlowCollector<ItemListEvent.ItemListEventItems>,
    private val viewModel: SettingsNeighbourhoodViewModelImpl,
) : FlowCollector<List<CheckableOption>> {

    /**
     * Order and the id, value and isChecked fields are kept; an empty list gives an empty event.
     */
    override suspend fun emit(value: List<CheckableOption>) {
        downstream.emit(
            value = ItemListEvent.ItemListEventItems(
                value.mapTo(ArrayList()) { i ->
                    CheckableItem(
                        i.id,
                        i.value,
                        i.isChecked
                    )
                }
            )
        )
    }
}
