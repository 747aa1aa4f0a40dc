package app.subscription.flow

import app.domain.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes failures through unchanged and maps each successful profile to its image URL and initials,
 * one emission out per emission in.
 */
class ConfirmationResultMapper(private val source: Flow<Result<Profile>>) {
    suspend operator fun invoke(collector: FlowCollector<Result<OverviewHeader.ProfileImage>>) {
        source.collect(ConfirmationResultCollector(collector))
    }

    private class ConfirmationResultCollector(private val collector: FlowCollector<Result<OverviewHeader.ProfileImage>>) :
        FlowCollector<Result<Profile>> {
        override suspend fun emit(value: Result<Profile>) {
            // Result.map leaves a failure as is, so errors reach the collector without touching
            // the profile.
            collector.emit(value.map { result -> OverviewHeader.ProfileImage(result.profileImageUrl, result.nameInitials) })
        }
    }

}
