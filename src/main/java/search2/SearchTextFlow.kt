package search2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts each search string into a QueryChanged state, one emission per upstream value, keeping upstream
 * order and cancellation.
 */
class SearchTextFlow(
    private val upstream: Flow<String>,
): Flow<SearchViewState.QueryChanged> {
    override suspend fun collect(collector: FlowCollector<SearchViewState.QueryChanged>) {
        val wrappingCollector = TextCollector(collector)
        upstream.collect(wrappingCollector)
    }

    private class TextCollector(
        private val downstream: FlowCollector<SearchViewState.QueryChanged>,
    ): FlowCollector<String> {
        override suspend fun emit(value: String) {
            downstream.emit(SearchViewState.QueryChanged(value))
        }
    }
}
