/*
 * Turns each deep-link result into navigation. A failed or empty result stops early, and otherwise
 * the LinkDetails subtype picks the destination. Action details go straight to the robot's
 * showActionDetails. Every other subtype switches to the main dispatcher and hands a router call
 * to the robot's routingActionsDispatcher.
 */
package app.robot

import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource
import app.analytics.AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewDeepLinkSource
import app.dynamiclinks.LinkDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DeepLinkFlowCollector<T>(
    private val robot: DeepLinkRobotImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A failed link result is ignored
        val details = (value as Result<*>).getOrNull() as LinkDetails? ?: return

        when (details) {
            is LinkDetails.ActionDetails -> robot.showActionDetails(details.id, ActionDetailsSource.ActionDetailsDeepLinkSource.INSTANCE)
            is LinkDetails.ProjectDetails -> withContext(Dispatchers.Main) {
                robot.routingActionsDispatcher.dispatch { router -> router.showProjectDetails(details.id) }
            }
            is LinkDetails.GoalDetails -> withContext(Dispatchers.Main) {
                robot.routingActionsDispatcher.dispatch { router -> router.showGoalDetails(details.id) }
            }
            is LinkDetails.ProfileDetails -> withContext(Dispatchers.Main) {
                robot.routingActionsDispatcher.dispatch { router -> router.showProfileTab() }
            }
            is LinkDetails.ExploreDetails -> withContext(Dispatchers.Main) {
                robot.routingActionsDispatcher.dispatch { router -> router.showExplore() }
            }
            is LinkDetails.ProjectsDetails -> withContext(Dispatchers.Main) {
                robot.routingActionsDispatcher.dispatch { router -> router.showProjects() }
            }
            is LinkDetails.PremiumDetails -> withContext(Dispatchers.Main) {
                // The subscription overview is given the deep-link source from the analytics
                // types.
                robot.routingActionsDispatcher.dispatch { router -> router.showSubscriptionOverview(SubscriptionOverviewDeepLinkSource.INSTANCE) }
            }
        }
    }
}
