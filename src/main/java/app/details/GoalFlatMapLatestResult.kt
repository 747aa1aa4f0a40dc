/*
 * Turns one goal result into a stream of action items paired with that goal, loading the goal's
 * actions by the ids in its statuses and pairing them through GoalZipResult.
 */
package app.details

import app.domain.Action
import app.domain.Goal
import app.items.GoalActionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class GoalFlatMapLatestResult (private val viewModel: GoalDetailsViewModelImpl) : suspend (FlowCollector<Result<Pair<List<GoalActionItem>, Goal>>>, Result<Goal>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Pair<List<GoalActionItem>, Goal>>>, result: Result<Goal>) {
        // A failed goal yields exactly one failure emission and no action lookup.
        result.fold(
            onSuccess = { goal ->
                val actions = viewModel.actionRepository.actionFlow(goal.actionStatuses.map { it.id }) as Flow<Result<List<Action>>>
                collector.emitAll(flow(GoalZipResult(actions, goal)))
            },
            onFailure = { collector.emit(Result.failure(it)) }
        )
    }
}
