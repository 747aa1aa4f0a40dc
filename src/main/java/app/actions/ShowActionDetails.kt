/*
 * Opens the details screen for one action and records a screen event and an action-viewed event.
 * If the action can't be loaded, nothing is shown or tracked. The daily challenge decides which
 * source is reported. Navigation is dispatched on the main thread, and the two events follow in
 * that order.
 */
package app.actions

import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionCategory
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionId
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionLeafValue
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionName
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionViewedEvent
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource.ActionDetailsTodayChallengeSource
import app.config.ConfigHolder
import app.domain.DailyChallenge
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.UserActionsSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ShowActionDetails(
    private val actionsSource: UserActionsSource,
    val routingActionsDispatcher: RoutingActionsDispatcher,
) {
    suspend operator fun invoke(
        actionId: String,
        source: ActionDetailsSource,
    ) {
        // getOrNull turns a failed lookup into null, so a missing action ends the call silently.
        val action = actionsSource.getAction(actionId).getOrNull() ?: return
        // Only the first emission is read; a failed result or an empty challenge flow gives null,
        // which keeps the caller's source.
        val challenge = actionsSource.getDailyChallenge().map(Result<DailyChallenge>::getOrNull).firstOrNull()
        // Opening the action of today's challenge is reported with its own source.
        val detailsSource = if (challenge?.action == action) ActionDetailsTodayChallengeSource.INSTANCE else source
        val navigation: (Navigator) -> Unit = { it.showActionDetails(actionId) }
        // The dispatch runs on Dispatchers.Main; the also blocks run afterwards, back in the
        // caller's context, so tracking happens only once navigation has been dispatched.
        withContext(Dispatchers.Main) { routingActionsDispatcher.dispatch(navigation) }
            .also { ConfigHolder.track(ActionDetailsScreenEvent.INSTANCE, detailsSource) }
            .also {
                // Only the first category is reported; an action with no categories sends a null
                // category.
                ConfigHolder.track(
                    ActionViewedEvent.INSTANCE,
                    ActionId(actionId),
                    ActionCategory(action.categories.firstOrNull()),
                    ActionName(action.title),
                    ActionLeafValue(action.leafValue.toString()),
                    detailsSource,
                )
            }
    }
}
