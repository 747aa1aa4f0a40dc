package search2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts each search string into a Query state, one emission per upstream value, keeping upstream
 * order and cancellation.
 */
class SearchTextFlow(
    private val upstream: Flow<String>,
): Flow<SearchViewState.Query> {
    override suspend fun collect(collector: FlowCollector<SearchViewState.Query>) {
        val wrappingCollector = TextCollector(collector)
        upstream.collect(wrappingCollector)
    }

    private class TextCollector(
        private val downstream: FlowCollector<SearchViewState.Query>,
    ): FlowCollector<String> {
        override suspend fun emit(value: String) {
            downstream.emit(SearchViewState.Query(value))
        }
    }
}
