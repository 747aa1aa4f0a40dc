/*
 * Completes a user action, reports it, then refreshes goals, profile, projects, completed calendar
 * actions and the daily challenge in that order, each awaited before the next.
 */
package app.actions

import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionCompletedEvent
import app.config.ConfigHolder
import app.refresh.RefreshGoals
import app.refresh.RefreshProjects
import app.source.UserActionsSource
import profile.usecase.RefreshProfile

internal class CompleteAction(
    val actionsSource: UserActionsSource,
    val refreshProfile: RefreshProfile,
    val refreshProjects: RefreshProjects,
    val refreshCompletedActions: CalendarActionsUseCase,
    val refreshGoals: RefreshGoals,
    val refreshDailyChallenge: TaskActionsUseCase,
) {

    suspend operator fun invoke(actionId: String) {
        // Completion runs before the lookup, so it happens even when the action can't be loaded;
        // then tracking and every refresh are skipped.
        actionsSource.complete(actionId)
        val action = actionsSource.getAction(actionId)
            .getOrNull() ?: return

        ConfigHolder.track(
            ActionCompletedEvent.INSTANCE,
            ActionEvent.ActionId(actionId),
            ActionEvent.ActionCategory(action.categories.firstOrNull()),
            ActionEvent.ActionName(action.title),
            ActionEvent.ActionLeafValue(action.leafValue.toString())
        )
        refreshGoals()
        refreshProfile()
        refreshProjects()
        // These two refreshes go through each use case's own actionsSource, not the injected one.
        refreshCompletedActions.actionsSource.refreshCompletedActions()
        refreshDailyChallenge.actionsSource.refreshDailyChallenge()
    }
}
