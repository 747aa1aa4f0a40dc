/*
 * Produces upsell states for one subscription status result per call. On success it builds an
 * inner flow and forwards all of its values to the collector; on failure it emits that failure
 * once. Which inner flow is built depends on viewModel.otherUserId, read at each call, and the
 * profile flow is collected only when that id is non-null.
 */
package app.profile

import app.domain.Profile
import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// `upstream` is the profile flow; for every subscription status result emits the inner flow
// (ProfileFlagsCollector when otherUserId != null, else a single upsell state), or the failure.
class ProfileFlatMapLatestCollector(
    private val viewModel: ProfileViewModelImpl,
    private val upstream: Flow<Result<Profile>>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<ProfileScreenState.SubscriptionUpsell>>,
        subscriptionResult: Result<SubscriptionStatus>,
    ) {
        subscriptionResult.fold(
            onSuccess = { subscription ->
                val inner: Flow<Result<ProfileScreenState.SubscriptionUpsell>> =
                    if (viewModel.otherUserId != null) {
                        // The flow builder is cold, so ProfileFlagsCollector runs only when
                        // emitAll collects it, and emitAll suspends until the profile flow
                        // completes.
                        flow {
                            ProfileFlagsCollector(upstream, subscription)(this)
                        }
                    } else {
                        // The profile is ignored here and a single success value is emitted. Its
                        // first flag depends only on a free subscription, without the isPremium
                        // check.
                        flowOf(
                            ProfileScreenState.SubscriptionUpsell(
                                subscription is SubscriptionStatus.FreeSubscription,
                                subscription is SubscriptionStatus.FreeSubscription &&
                                    subscription.isFreeTrialAvailable,
                            ),
                        ).map { Result.success(it) }
                    }
                collector.emitAll(inner)
            },
            onFailure = { collector.emit(Result.failure(it)) },
        )
    }
}
