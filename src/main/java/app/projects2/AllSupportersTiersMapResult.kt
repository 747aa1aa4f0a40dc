/*
 * Wraps each successful supporter list from the source flow in SupportersState.Supporters and
 * re-emits it to the given collector; invoking it collects the source, so it suspends until that
 * flow completes.
 */
package app.projects2

import app.items.SupporterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllSupportersTiersMapResult(
    private val sourceFlow: Flow<Result<List<SupporterItem>>>
) {
    suspend operator fun invoke(collectedFlow: FlowCollector<Result<SupportersState.Supporters>>) {
        sourceFlow.collect(AllSupportersTiersMapCollector(collectedFlow))
    }

    class AllSupportersTiersMapCollector(
        private val downstream: FlowCollector<Result<SupportersState.Supporters>>
    ) : FlowCollector<Result<List<SupporterItem>>> {
        override suspend fun emit(value: Result<List<SupporterItem>>) {
            // A failed Result stays failed, so errors propagate unchanged.
            val mapped = value.map { supporters ->
                SupportersState.Supporters(supporters)
            }
            downstream.emit(mapped)
        }
    }
}
