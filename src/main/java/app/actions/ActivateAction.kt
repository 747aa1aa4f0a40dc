/*
 * Activates a stored user action and reports it. The action is looked up before activation, so an
 * unknown id or a failed lookup skips activation, tracking and the goals refresh entirely.
 */
package app.actions

import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionAddedEvent
import app.config.ConfigHolder
import app.refresh.RefreshGoals
import app.source.UserActionsSource

internal class ActivateAction(
    val actionsSource: UserActionsSource,
    val refreshGoals: RefreshGoals
) {

    suspend operator fun invoke(
        actionId: String,
        analyticsEntryPoint: ActionAddedEvent.ActionAddedSource
    ) {
        val action = actionsSource.getAction(actionId)
            .getOrNull() ?: return
        actionsSource.activate(actionId)

        // Only the first category is sent, or null when the action has none; the caller's entry
        // point is the one extra field compared with the other action events.
        ConfigHolder.track(
            ActionAddedEvent.INSTANCE,
            ActionEvent.ActionId(actionId),
            ActionEvent.ActionCategory(action.categories.firstOrNull()),
            ActionEvent.ActionName(action.title),
            ActionEvent.ActionLeafValue(action.leafValue.toString()),
            analyticsEntryPoint
        )

        refreshGoals()
    }
}
