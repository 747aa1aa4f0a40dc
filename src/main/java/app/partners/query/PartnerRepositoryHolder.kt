package app.partners.query

import app.domain.Business
import app.source.ProfileSourceUserAware
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The signed-in user's partner: looked up by the partner id of their profile, null when they have
 * none (see [QueryPartnerFlatMapper]).
 */
class PartnerRepositoryHolder(
    private val profileSource: ProfileSourceUserAware,
    val query: PartnerByIdQuery,
) {
    /**
     * transformLatest drops the lookup for an older profile when a newer one arrives, so only the
     * latest profile's partner is emitted.
     */
    operator fun invoke(): Flow<Result<Business?>> =
        profileSource.observeRecentSearches().transformLatest(QueryPartnerFlatMapper(this)::invoke)
}
