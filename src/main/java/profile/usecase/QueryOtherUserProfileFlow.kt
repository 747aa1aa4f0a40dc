/*
 * Emits, once per call, the search results that the repository's recent-search source returns for
 * the stored user id.
 */
package profile.usecase

import kotlinx.coroutines.flow.FlowCollector

class QueryOtherUserProfileFlow(
    private val repository: QueryOtherUserProfile,
    private val userId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        val result = repository.recentSearchSource.getSearchResults(userId)
        collector.emit(result)
    }
}
