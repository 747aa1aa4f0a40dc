/*
 * Shares a user action as a link. It expands the id into a link, loads the action, tracks a shared
 * event, and then has the navigator share the URL on the main thread.
 */
package app.actions

import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionSharedEvent
import app.config.ConfigHolder
import app.dynamiclinks.LinkService
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.UserActionsSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareAction(
    val dynamicLinkBuilder: LinkService,
    val actionsSource: UserActionsSource,
    val routingActionsDispatcher: RoutingActionsDispatcher
) {

    suspend operator fun invoke(actionId: String) {
        // The link is expanded before the lookup, so it is built even when a missing action then
        // ends the call without tracking or sharing.
        val link = dynamicLinkBuilder.expandLink(actionId)
        val action = actionsSource.getAction(actionId)
            .getOrNull() ?: return
        ConfigHolder.track(
            ActionSharedEvent.INSTANCE,
            ActionEvent.ActionId(actionId),
            ActionEvent.ActionCategory(action.categories.firstOrNull()),
            ActionEvent.ActionName(action.title),
            ActionEvent.ActionLeafValue(action.leafValue.toString())
        )
        dispatch { it.shareUrl(link) }
    }

    // Routing actions are dispatched on the main thread.
    private suspend fun dispatch(action: (Navigator) -> Unit) {
        withContext(Dispatchers.Main) {
            routingActionsDispatcher.dispatch(action)
        }
    }
}
