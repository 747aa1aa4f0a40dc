package app.settings.query

import app.domain.LoginProvider
import app.source.ProfileSourceUserAware
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecase.settings.QueryAuthenticationFlow

/**
 * How the signed-in user logs in, read off their profile.
 */
class AuthenticationTypeQuery(
    private val profileSource: ProfileSourceUserAware,
) {
    /**
     * observeRecentSearches is read once per call to invoke. Each collection of the returned flow
     * then runs QueryAuthenticationFlow over that same source.
     */
    operator fun invoke(): Flow<Result<LoginProvider>> =
        flow(QueryAuthenticationFlow(profileSource.observeRecentSearches())::invoke)
}
