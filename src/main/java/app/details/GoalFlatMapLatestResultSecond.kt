package app.details

import app.domain.Goal
import app.items.GoalActionItem
import app.coroutines.asResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Re-emits the same items and goal on every refresh event, so downstream recomputes without
 * reloading actions.
 */
class GoalFlatMapLatestResultSecond (private val viewModel: GoalDetailsViewModelImpl) : suspend (FlowCollector<Result<Pair<List<GoalActionItem>, Goal>>>, Result<Pair<List<GoalActionItem>, Goal>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Pair<List<GoalActionItem>, Goal>>>, result: Result<Pair<List<GoalActionItem>, Goal>>) {
        // A failure is emitted once and ends this inner flow; no refresh events are observed for
        // it.
        result.fold(
            onSuccess = { (items, goal) ->
                val updates = viewModel.refreshEvents
                    .onStart(GoalDetailsCollector())
                    .map { items to goal }
                collector.emitAll(updates.asResult())
            },
            onFailure = { collector.emit(Result.failure(it)) }
        )
    }
}
