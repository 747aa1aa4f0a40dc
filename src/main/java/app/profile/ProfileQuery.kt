package app.profile

import app.domain.Profile
import app.source.ProfileSourceUserAware
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's profile, as the user-aware profile source serves it.
 */
class ProfileQuery(private val profileSource: ProfileSourceUserAware) {
    operator fun invoke(): Flow<Result<Profile>> = profileSource.observeRecentSearches()
}
