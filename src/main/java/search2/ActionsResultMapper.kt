package search2

import app.items.SuggestionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each suggestion list in a Suggestions state; failures are forwarded unchanged and an empty
 * list still yields a Suggestions value.
 */
class ActionsResultMapper(
    private val source: Flow<Result<List<SuggestionItem>>>,
): Flow<Result<SearchViewState.Suggestions>> {

    override suspend fun collect(collector: FlowCollector<Result<SearchViewState.Suggestions>>) {
        val wrappingCollector = ActionCollector(collector)
        source.collect(wrappingCollector)
    }

    private class ActionCollector(
        private val downstream: FlowCollector<Result<SearchViewState.Suggestions>>,
    ): FlowCollector<Result<List<SuggestionItem>>> {

        override suspend fun emit(value: Result<List<SuggestionItem>>) {
            val mapped = value.map { SearchViewState.Suggestions(it) }
            downstream.emit(mapped)
        }
    }
}
