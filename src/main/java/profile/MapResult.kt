/*
 * Turns a stream of profile results into profile info for the profile screen, formatting and
 * translating the member-since date on the way.
 */
package profile

import app.domain.Profile
import app.profile.ProfileScreenState
import app.profile.ProfileViewModelImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import translations.ProfileTranslations

// Re-emits every source result, turning a successful profile into the screen's profile info
// and passing failures through unchanged.
suspend fun FlowCollector<Result<ProfileScreenState.ProfileInfo>>.mapResult(
    sourceFlow: Flow<Result<Profile>>,
    resultMapper: ProfileTranslations,
    profileViewModel: ProfileViewModelImpl,
) {
    // Suspends until the source flow completes, emitting one result per source result in the same
    // order.
    sourceFlow.collect { result: Result<Profile> ->
        emit(result.map { profile ->
            with(profile) {
                // timeAdded is read from the profile through with, formatted as month and year,
                // then passed through resultMapper before it is stored.
                val memberSince =
                    profileViewModel.monthYearFormatter.format(timeAdded)

                ProfileScreenState.ProfileInfo(
                    profile.username,
                    profile.profileImageUrl,
                    profile.nameInitials,
                    resultMapper.map(memberSince),
                    profile.location,
                    profile.isPremium,
                    profile.leavesThisMonth,
                )
            }
        })
    }
}
