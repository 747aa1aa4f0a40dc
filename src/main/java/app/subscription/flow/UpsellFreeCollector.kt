/*
 * Forwards each status result with its success cast to a free subscription, and a non-free success
 * throws from emit because Result.map does not catch.
 */
package app.subscription.flow

import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class UpsellFreeCollector(
    private val downstream: FlowCollector<Result<SubscriptionStatus.FreeSubscription>>
) : FlowCollector<Result<SubscriptionStatus>> {
    override suspend fun emit(value: Result<SubscriptionStatus>) {
        downstream.emit(
            value.map { it as SubscriptionStatus.FreeSubscription }
        )
    }
}
