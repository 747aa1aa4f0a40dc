/*
 * Opens details for the given goal id and tags the navigation with the goal-started popup as its
 * analytics source.
 */
package app.home2

import app.analytics.AnalyticsEvent

class ShowGoalDetailsLambda(
    private val viewModel: HomeViewModel,
    private val goalId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.goalDetails(goalId, AnalyticsEvent.ScreenEvent.GoalDetailsScreenEvent.GoalDetailsSource.GoalDetailsGoalStartedPopupSource.INSTANCE)
    }
}
