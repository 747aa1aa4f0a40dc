/*
 * Lets a collector of free-subscription results receive general subscription-status results by
 * narrowing each success before forwarding it.
 */
package app.subscription.flow

import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class OverviewFilterCollector(
    private val downstream: FlowCollector<Result<SubscriptionStatus.FreeSubscription>>
) : FlowCollector<Result<SubscriptionStatus>> {
    override suspend fun emit(value: Result<SubscriptionStatus>) {
        // Failures pass through unchanged; successes must be free subscriptions.
        downstream.emit(
            value.map { it as SubscriptionStatus.FreeSubscription }
        )
    }
}
