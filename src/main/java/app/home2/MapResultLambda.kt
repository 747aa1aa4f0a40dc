/*
 * Turns each completion result into a home dialog state: an active goal becomes a started dialog,
 * and a completed goal becomes a completed dialog with achievements and share actions. Invoked
 * with a downstream collector, it collects the source and emits one mapped result per element.
 */
package app.home2

import app.source.ActionCompletionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapResultLambda(
    private val source: Flow<Result<ActionCompletionEvent>>,
    private val viewModel: HomeViewModel
) : suspend (FlowCollector<Result<HomeState>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<HomeState>>) {
        source.collect(MapGoalCollector(collector, viewModel))
    }

    class MapGoalCollector(
        private val collector: FlowCollector<Result<HomeState>>,
        private val viewModel: HomeViewModel
    ) : FlowCollector<Result<ActionCompletionEvent>> {
        override suspend fun emit(value: Result<ActionCompletionEvent>) {
            // Result.map runs the lambda only on success, so failures pass through unchanged. An
            // exception thrown inside it, from the !! or from error, escapes emit instead of
            // becoming a failed result.
            collector.emit(value.map { completionEvent ->
                val goal = completionEvent.goal!!
                // Goal.status holds the goal status as an int: 1 inactive, 2 active, 3 completed.
                when (goal.status) {
                    2 -> {
                        // The count passed is the number of entries in the goal's action statuses.
                        HomeState.GoalStartedDialog(
                            goal.name,
                            goal.actionStatuses.size,
                            goal.bonusLeaves,
                            goal.badgeUrl,
                            OpenGoalAction(viewModel, goal)
                        )
                    }
                    3 -> {
                        HomeState.GoalCompletedDialog(
                            goal.name,
                            goal.badgeUrl,
                            ShowAchievementsAction(viewModel),
                            ShareGoalAction(viewModel, goal)
                        )
                    }
                    // Only started or finished goals produce a dialog
                    else -> error("Expected goal status 'active' or 'complete', got 'inactive'")
                }
            })
        }
    }
}
