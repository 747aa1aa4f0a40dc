/*
 * Wraps each Boolean from the source flow, with no filtering or reordering, in an
 * ItemListEventCallToAction that carries the same value; each collect subscribes to the source
 * anew.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessMappingFlow(private val source: Flow<Boolean>) : Flow<ItemListEvent.ItemListEventCallToAction> {
    override suspend fun collect(collector: FlowCollector<ItemListEvent.ItemListEventCallToAction>) {
        source.collect(SuccessMappingCollector(collector))
    }

    private class SuccessMappingCollector(private val downstream: FlowCollector<ItemListEvent.ItemListEventCallToAction>) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            downstream.emit(ItemListEvent.ItemListEventCallToAction(value))
        }
    }
}
