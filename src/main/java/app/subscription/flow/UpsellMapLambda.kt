/*
 * Collects the status flow into the given collector through UpsellMapCollector, so each success
 * arrives as a FreeTrialCta carrying the free-trial flag.
 */
package app.subscription.flow

import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpsellMapLambda(
    private val source: Flow<Result<SubscriptionStatus>>
) {
    suspend operator fun invoke(state: FlowCollector<Result<CtaState.FreeTrialCta>>) {
        source.collect(UpsellMapCollector(state))
    }
}
