/*
 * Opens the details screen for one goal and records a screen event and a goal-viewed event, both
 * with the caller's source. The goal is taken from the first value its flow emits; if that result
 * is a failure, nothing is shown or tracked.
 */
package app.actions

import app.analytics.AnalyticsEvent.EntityEvent.GoalEvent.GoalName
import app.analytics.AnalyticsEvent.EntityEvent.GoalEvent.GoalViewedEvent
import app.analytics.AnalyticsEvent.ScreenEvent.GoalDetailsScreenEvent
import app.analytics.AnalyticsEvent.ScreenEvent.GoalDetailsScreenEvent.GoalDetailsSource
import app.config.ConfigHolder
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.GoalsSource2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ShowGoalDetails(
    private val goalsSource: GoalsSource2,
    val routingActionsDispatcher: RoutingActionsDispatcher,
) {
    suspend operator fun invoke(
        goalId: String,
        source: GoalDetailsSource,
    ) {
        // first() suspends until the goal flow emits and throws NoSuchElementException if the flow
        // completes without a value.
        val goal = goalsSource.getGoal(goalId).first().getOrNull() ?: return
        val navigation: (Navigator) -> Unit = { it.showGoalDetails(goalId) }
        // Navigation is dispatched on the main thread before either event is tracked in the
        // caller's context.
        withContext(Dispatchers.Main) { routingActionsDispatcher.dispatch(navigation) }
            .also { ConfigHolder.track(GoalDetailsScreenEvent.INSTANCE, source) }
            .also { ConfigHolder.track(GoalViewedEvent.INSTANCE, GoalName(goal.name), source) }
    }
}
