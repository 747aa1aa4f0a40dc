/*
 * Collects the status flow into the given collector through OverviewFilterCollector, so every
 * success arrives narrowed to a free subscription.
 */
package app.subscription.flow

import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OverviewFilterLambda(
    private val source: Flow<Result<SubscriptionStatus>>
) {
    suspend operator fun invoke(state: FlowCollector<Result<SubscriptionStatus.FreeSubscription>>) {
        source.collect(OverviewFilterCollector(state))
    }
}
