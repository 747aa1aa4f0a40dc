package search2

import app.items.SuggestionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each suggestion list in an Actions state; failures are forwarded unchanged and an empty
 * list still yields an Actions value.
 */
class ActionsResultMapper(
    private val source: Flow<Result<List<SuggestionItem>>>,
): Flow<Result<SearchViewState.Actions>> {

    override suspend fun collect(collector: FlowCollector<Result<SearchViewState.Actions>>) {
        val wrappingCollector = ActionCollector(collector)
        source.collect(wrappingCollector)
    }

    private class ActionCollector(
        private val downstream: FlowCollector<Result<SearchViewState.Actions>>,
    ): FlowCollector<Result<List<SuggestionItem>>> {

        override suspend fun emit(value: Result<List<SuggestionItem>>) {
            val mapped = value.map { SearchViewState.Actions(it) }
            downstream.emit(mapped)
        }
    }
}
