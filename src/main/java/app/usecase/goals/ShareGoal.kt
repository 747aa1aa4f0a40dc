/*
 * Shares a goal: it fetches a link preview title, loads the goal, and tracks a goal-shared
 * analytics event with the goal's id and name. It then dispatches a navigator action that shares
 * that title.
 */
package app.usecase.goals

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent.EntityEvent.GoalEvent.GoalId
import app.analytics.AnalyticsEvent.EntityEvent.GoalEvent.GoalName
import app.dynamiclinks.LinkService
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.UserAwareGoalsContract
import app.config.ConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class ShareGoal(
    val dynamicLinkBuilder: LinkService,
    val goalSource: UserAwareGoalsContract,
    val routingActionsDispatcher: RoutingActionsDispatcher
) {

    suspend operator fun invoke(goalId: String) {
        val title = dynamicLinkBuilder.fetchPreview(goalId)
        // Only the first emission is read; a missing goal ends the call with no tracking or
        // sharing, though the preview was already fetched.
        val goal = goalSource.getGoal(goalId).first().getOrNull() ?: return
        val shareTitle = { goalNavigator: Navigator -> goalNavigator.shareUrl(title) }

        ConfigHolder.track(
            AnalyticsEvent.EntityEvent.GoalEvent.GoalSharedEvent.INSTANCE,
            GoalId(goalId),
            GoalName(goal.name)
        )
        // The navigation action is dispatched on the main dispatcher.
        withContext(Dispatchers.Main) {
            routingActionsDispatcher.dispatch(shareTitle)
        }
    }
}
