/*
 * Derives subscription upsell flags from each profile result, pairing every profile with one
 * subscription status fixed at construction. Invoke collects the profile flow through a private
 * Collector, which emits one mapped result per upstream value.
 */
package app.profile

import app.domain.Profile
import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects Flow<Result<Profile>> and emits Result<ProfileScreenState.SubscriptionUpsell> downstream.
class ProfileFlagsCollector(
    private val flow: Flow<Result<Profile>>,
    private val subscription: SubscriptionStatus,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<ProfileScreenState.SubscriptionUpsell>>) {
        flow.collect(Collector(collector, subscription))
    }

    private class Collector(
        private val downstream: FlowCollector<Result<ProfileScreenState.SubscriptionUpsell>>,
        private val subscription: SubscriptionStatus,
    ) : FlowCollector<Result<Profile>> {
        /**
         * The first flag is true only for a premium profile under a free subscription. The second
         * flag needs a free subscription with isFreeTrialAvailable. For example, a non-premium
         * profile on a free plan with a trial gives (false, true). Failures pass through unmapped.
         */
        override suspend fun emit(value: Result<Profile>) {
            downstream.emit(
                value.map { profile ->
                    ProfileScreenState.SubscriptionUpsell(
                        profile.isPremium && subscription is SubscriptionStatus.FreeSubscription,
                        subscription is SubscriptionStatus.FreeSubscription &&
                            subscription.isFreeTrialAvailable,
                    )
                },
            )
        }
    }
}
