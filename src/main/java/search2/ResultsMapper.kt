/*
 * Turns each search result into a Results state by wrapping the downstream collector, so failures
 * pass through and a success carries its query text and one ActionItem per action.
 */
package search2

import app.items.ActionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultsMapper(
    private val source: Flow<Result<SearchResult>>,
    private val viewModel: SearchViewModelImpl,
) : Flow<Result<SearchViewState.Results>> {

    override suspend fun collect(collector: FlowCollector<Result<SearchViewState.Results>>) {
        val wrappingCollector = SearchResultCollector(collector)
        source.collect(wrappingCollector)
    }

    private class SearchResultCollector(
        private val downstream: FlowCollector<Result<SearchViewState.Results>>,
    ): FlowCollector<Result<SearchResult>> {

        override suspend fun emit(value: Result<SearchResult>) {
            // Items keep the order of result.actions, and an empty actions list still gives a
            // Results value with no items.
            val searchResult = value.map { result -> SearchViewState.Results(
                query = result.searchText,
                items = result.actions.map { ActionItem(it) },
            )}
            downstream.emit(searchResult)
        }
    }
}
