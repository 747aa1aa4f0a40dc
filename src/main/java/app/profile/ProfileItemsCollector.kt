/*
 * Maps each profile result into a leaves-earned state that holds leavesInLastPeriod and one
 * LeavesByCategoryItem per category entry. Invoke collects the profile flow through a private
 * Collector, which emits one result per upstream value and passes failures through unchanged.
 */
package app.profile

import app.domain.Profile
import app.items.LeavesByCategoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects Flow<Result<Profile>> and emits Result<ProfileScreenState.LeavesEarned> downstream.
class ProfileItemsCollector(
    private val flow: Flow<Result<Profile>>,
    private val viewModel: ProfileViewModelImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<ProfileScreenState.LeavesEarned>>) {
        flow.collect(Collector(collector, viewModel))
    }

    private class Collector(
        private val downstream: FlowCollector<Result<ProfileScreenState.LeavesEarned>>,
        private val viewModel: ProfileViewModelImpl,
    ) : FlowCollector<Result<Profile>> {
        override suspend fun emit(value: Result<Profile>) {
            downstream.emit(
                value.map { profile ->
                    ProfileScreenState.LeavesEarned(
                        profile.leavesInLastPeriod,
                        ArrayList(profile.leavesByCategory.map { domain ->
                            viewModel.run {
                                // This runs with viewModel as the receiver. Only category and
                                // leavesCount are copied into the item, the list keeps the order
                                // of leavesByCategory, and an empty list gives an empty ArrayList.
                                LeavesByCategoryItem(
                                    domain.category,
                                    domain.leavesCount,
                                )
                            }
                        }),
                    )
                },
            )
        }
    }
}
