/*
 * Turns each query string into the suggestion flow fetched for it, and flatMapLatest cancels the
 * fetch for an older string once a newer one arrives.
 */
package search2

import app.items.SuggestionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

class SearchLatestMapper(
    private val upstream: Flow<String>,
    private val viewModel: SearchViewModelImpl,
): Flow<Result<List<SuggestionItem>>> {

    override suspend fun collect(collector: FlowCollector<Result<List<SuggestionItem>>>) {
        upstream.flatMapLatest {
            viewModel.fetchSearchResults(it)
        }.collect(collector)
    }
}
