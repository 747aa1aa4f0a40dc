package profile.usecase

import app.domain.Profile
import app.source.ProfileSourceUserAware
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's profile, each load as a result.
 */
class ProfileQuery(val profileSource: ProfileSourceUserAware) {
    operator fun invoke(): Flow<Result<Profile>> = profileSource.observeRecentSearches()
}
