/*
 * Wraps each Boolean from the source flow, in order, in an ItemListStateCallToAction, and each
 * collect subscribes to the source anew; the categories view model sends its busy flag through
 * this wrapper.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessMappingBoolFlow(private val source: Flow<Boolean>) : Flow<ItemListState.ItemListStateCallToAction> {
    override suspend fun collect(collector: FlowCollector<ItemListState.ItemListStateCallToAction>) {
        source.collect(SuccessMappingBoolCollector(collector))
    }

    private class SuccessMappingBoolCollector(private val downstream: FlowCollector<ItemListState.ItemListStateCallToAction>) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            downstream.emit(ItemListState.ItemListStateCallToAction(value))
        }
    }
}
