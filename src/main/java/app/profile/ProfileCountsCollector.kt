/*
 * Turns each profile result into a recent-badges state. Invoke wraps the downstream collector in a
 * private Collector and collects the profile flow with it, so each upstream value produces exactly
 * one downstream value, in the same order.
 */
package app.profile

import app.domain.Profile
import app.items.BadgeGoalItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects Flow<Result<Profile>> and emits Result<ProfileScreenState.RecentBadges> downstream.
class ProfileCountsCollector(
    private val flow: Flow<Result<Profile>>,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<ProfileScreenState.RecentBadges>>) {
        // Collect suspends until the profile flow completes, so invoke returns only after the last
        // value has been emitted downstream.
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<Result<ProfileScreenState.RecentBadges>>,
    ) : FlowCollector<Result<Profile>> {
        /**
         * A failure passes through Result.map unchanged. On success, the count is the list size
         * and the items keep list order, so an empty list gives 0 and an empty ArrayList.
         */
        override suspend fun emit(value: Result<Profile>) {
            downstream.emit(
                value.map { profile ->
                    ProfileScreenState.RecentBadges(
                        profile.recentlyCompletedGoals.size,
                        ArrayList(profile.recentlyCompletedGoals.map { domain ->
                            BadgeGoalItem(
                                0,
                                domain.goalName,
                                domain.badgeUrl,
                            )
                        }),
                    )
                },
            )
        }
    }
}
