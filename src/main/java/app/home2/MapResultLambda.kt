package app.home2

import app.domain.GoalStatus
import app.source.ActionCompletionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapResultLambda(
    private val source: Flow<Result<ActionCompletionEvent>>,
    private val viewModel: HomeViewModel
) {
    suspend fun invoke(collector: FlowCollector<Result<HomeState>>) {
        source.collect(MapGoalCollector(collector, viewModel))
    }

    class MapGoalCollector(
        private val collector: FlowCollector<Result<HomeState>>,
        private val viewModel: HomeViewModel
    ) : FlowCollector<Result<ActionCompletionEvent>> {
        override suspend fun emit(value: Result<ActionCompletionEvent>) {
            // Failures pass through unchanged; only a success is turned into a dialog state.
            collector.emit(value.map { completionEvent ->
                val goal = completionEvent.goal!!
                when (goal.status) {
                    GoalStatus.ACTIVE -> {
                        // Action count is the number of action statuses on the goal.
                        HomeState.GoalStartedDialog(
                            goalName = goal.name,
                            actionCount = goal.actionStatuses.size,
                            earnedLeaves = goal.bonusLeaves,
                            badgeUrl = goal.badgeUrl,
                            buttonState = OpenGoalAction(viewModel, goal)
                        )
                    }
                    GoalStatus.COMPLETE -> {
                        HomeState.GoalCompletedDialog(
                            goalName = goal.name,
                            badgeUrl = goal.badgeUrl,
                            secondaryButtonState = ShowAchievementsAction(viewModel),
                            primaryButtonState = ShareGoalAction(viewModel, goal)
                        )
                    }
                    // Only started or finished goals produce a dialog
                    GoalStatus.INACTIVE -> error("Expected goal status 'active' or 'complete', got 'inactive'")
                }
            })
        }
    }
}
