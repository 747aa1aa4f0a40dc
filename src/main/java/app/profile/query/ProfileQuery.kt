/*
 * Returns the profile source's flow unchanged, so each collection of the result collects that
 * source.
 */
package app.profile.query

import app.domain.Profile
import app.source.ProfileSourceUserAware
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's profile.
 */
class ProfileQuery(
    private val profileSource: ProfileSourceUserAware,
) {
    operator fun invoke(): Flow<Result<Profile>> = profileSource.observeRecentSearches()
}
