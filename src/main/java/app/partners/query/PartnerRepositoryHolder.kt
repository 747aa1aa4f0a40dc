package app.partners.query

import app.domain.Business
import app.source.ProfileSourceUserAware
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The partner of the signed-in user, looked up by the partner id of each profile result; null when
 * the user has no partner (see [QueryPartnerFlatMapper]).
 */
class PartnerRepositoryHolder(val profileSource: ProfileSourceUserAware, val query: PartnerByIdQuery) {
    operator fun invoke(): Flow<Result<Business?>> =
        profileSource.observeRecentSearches().transformLatest { QueryPartnerFlatMapper(this@PartnerRepositoryHolder)(this, it) }
}
