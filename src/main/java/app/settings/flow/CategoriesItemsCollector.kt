/*
 * Created by CategoriesItemsFlow for each collection; since emit suspends until downstream.emit
 * returns, each upstream list becomes one state emission before the next list is taken.
 */
package app.settings.flow

import app.domain.CheckableOption
import app.items.CheckableItem
import kotlinx.coroutines.flow.FlowCollector

//maps every list collected from upstream to ItemListStateItems
//and emits it to the downstream collector
internal class CategoriesItemsCollector(
    private val downstream: FlowCollector<ItemListState.ItemListStateItems>,
    private val owner: CategoriesViewModelImpl,
) : FlowCollector<List<CheckableOption>> {

    /**
     * Copies id, value and isChecked of each option, keeping their order; an empty list emits an
     * empty state.
     */
    override suspend fun emit(value: List<CheckableOption>) {
        downstream.emit(
            value = ItemListState.ItemListStateItems(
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
