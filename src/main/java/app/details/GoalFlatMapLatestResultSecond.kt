package app.details

import app.domain.Goal
import app.domain.MissionStatus
import app.items.GoalActionItem
import app.coroutines.asResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Re-emits the items and goal on every refresh event, with the event's mission status applied to
 * its item (GoalListFlow), so downstream recomputes without reloading actions.
 */
class GoalFlatMapLatestResultSecond (private val viewModel: GoalDetailsViewModelImpl) : suspend (FlowCollector<Result<Pair<List<GoalActionItem>, Goal>>>, Result<Pair<List<GoalActionItem>, Goal>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Pair<List<GoalActionItem>, Goal>>>, result: Result<Pair<List<GoalActionItem>, Goal>>) {
        // A failure is emitted once and ends this inner flow; no refresh events are observed for
        // it.
        result.fold(
            onSuccess = { (items, goal) ->
                val updates = viewModel.refreshEvents
                    .onStart(GoalDetailsCollector())
                    .map { it as MissionStatus? }
                collector.emitAll(GoalListFlow(updates, items, goal).asResult())
            },
            onFailure = { collector.emit(Result.failure(it)) }
        )
    }
}
