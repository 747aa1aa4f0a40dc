/*
 * Collects the status flow into the given collector through UpsellFreeCollector, so successes
 * arrive cast to free subscriptions and failures arrive unchanged.
 */
package app.subscription.flow

import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpsellFilterFreeLambda(
    private val source: Flow<Result<SubscriptionStatus>>
) {
    suspend operator fun invoke(state: FlowCollector<Result<SubscriptionStatus.FreeSubscription>>) {
        source.collect(UpsellFreeCollector(state))
    }
}
