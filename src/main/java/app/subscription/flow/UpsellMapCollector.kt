/*
 * Maps each status result to a free-trial call to action, keeping failures as they are.
 */
package app.subscription.flow

import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class UpsellMapCollector(
    private val downstream: FlowCollector<Result<CtaState.FreeTrialCta>>
) : FlowCollector<Result<SubscriptionStatus>> {
    override suspend fun emit(value: Result<SubscriptionStatus>) {
        downstream.emit(
            value.map {
                // The cast smart-casts it for the next line, so a non-free status throws instead
                // of being mapped.
                it as SubscriptionStatus.FreeSubscription
                CtaState.FreeTrialCta(it.isFreeTrialAvailable)
            }
        )
    }
}
