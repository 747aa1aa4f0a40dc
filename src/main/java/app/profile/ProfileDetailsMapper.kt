/*
 * Turns each profile Result from the source flow into its completedActionsInLastPeriod value;
 * failures pass through Result.map unchanged.
 */
package app.profile

import app.domain.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileDetailsMapper(
    private val source: Flow<Result<Profile>>,
) {
    fun map() = source
            .map {
                it.map { profile ->
                    profile.completedActionsInLastPeriod
                }
            }
}
