package app.partners.query

import app.domain.Business
import app.source.ProfileSourceUserAware
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The user's partner: the profile's partner id looked up through [query], or null when the user
 * has none.
 */
class PartnerRepositoryHolder(
    private val profileSource: ProfileSourceUserAware,
    val query: PartnerByIdQuery,
) {
    operator fun invoke(): Flow<Result<Business?>> =
        profileSource.observeRecentSearches().transformLatest { QueryPartnerFlatMapper(this@PartnerRepositoryHolder)(this, it) }
}
