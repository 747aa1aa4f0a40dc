/*
 * Deactivates a user action and reports its removal, like ActivateAction but with no entry point.
 */
package app.actions

import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionRemovedEvent
import app.config.ConfigHolder
import app.refresh.RefreshGoals
import app.source.UserActionsSource

internal class DeactivateAction(
    val actionsSource: UserActionsSource,
    val refreshGoals: RefreshGoals
) {

    suspend operator fun invoke(actionId: String) {
        // A missing action or failed lookup returns here, so nothing is deactivated, tracked or
        // refreshed.
        val action = actionsSource.getAction(actionId)
            .getOrNull() ?: return
        actionsSource.deactivate(actionId)
        ConfigHolder.track(
            ActionRemovedEvent.INSTANCE,
            ActionEvent.ActionId(actionId),
            ActionEvent.ActionCategory(action.categories.firstOrNull()),
            ActionEvent.ActionName(action.title),
            ActionEvent.ActionLeafValue(action.leafValue.toString())
        )
        // Goals are refreshed last, after the removal event is sent.
        refreshGoals()
    }
}
