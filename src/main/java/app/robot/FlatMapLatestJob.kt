/*
 * Ignores the subscription status it receives and collects the owner's profile query into the
 * given collector, suspending until that query flow completes.
 */
package app.robot

import app.coroutines.FilterSuccessCollector
import app.coroutines.MapSuccessCollector
import app.domain.Profile
import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class FlatMapLatestJob(private val owner: SubscriptionUpsellDialogRobotImpl) {

    suspend operator fun invoke(collector: FlowCollector<Profile>, value: SubscriptionStatus) {
        // Only successful profile results reach the collector, unwrapped.
        owner.queryProfile()
            .collect(FilterSuccessCollector(MapSuccessCollector(collector)))
    }
}
