/*
 * Reduces each profile Result to an ActivitySummary of totalActions and totalLeaves, and keeps
 * failures as they are.
 */
package app.profile

import app.domain.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileStateMapper(
    private val source: Flow<Result<Profile>>,
) {
    fun map() = source.map {
        it.map { profile ->
            ProfileScreenState.ActivitySummary(
                profile.totalActions,
                profile.totalLeaves,
            )
        }
    }
}
