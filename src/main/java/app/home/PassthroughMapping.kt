/*
 * Forwards each result of action items from the source flow to the collector without changing its
 * content, one emit per source value.
 */
package app.home

import app.items.ActionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PassthroughMapping(private val source: Flow<Result<List<ActionItem>>>) {

    suspend operator fun invoke(collector: FlowCollector<Result<List<ActionItem>>>) {
        source.collect(PassthroughCollector(collector))
    }

    class PassthroughCollector(
        private val collector: FlowCollector<Result<List<ActionItem>>>
    ) : FlowCollector<Result<List<ActionItem>>> {
        override suspend fun emit(value: Result<List<ActionItem>>) {
            // The identity map keeps success and failure as they are, so the collector receives
            // the list the source emitted.
            collector.emit(value.map { items -> items })
        }
    }

}
