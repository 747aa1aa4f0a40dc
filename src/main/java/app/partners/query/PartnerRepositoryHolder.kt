package app.partners.query

import app.domain.Business
import app.source.ProfileSourceUserAware
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The signed-in user's partner: the partner id of the user's profile looked up through [query]
 * ([QueryPartnerFlatMapper]), or null when the profile has none.
 */
class PartnerRepositoryHolder(
    private val profileSource: ProfileSourceUserAware,
    val query: PartnerByIdQuery,
) {
    operator fun invoke(): Flow<Result<Business?>> =
        profileSource.observeRecentSearches().transformLatest { QueryPartnerFlatMapper(this@PartnerRepositoryHolder)(this, it) }
}
