/*
 * Maps each items-and-goal result into the actions view state, counting completed items against
 * the total and forwarding failures unchanged.
 */
package app.details

import app.domain.Goal
import app.domain.MissionStatus
import app.items.GoalActionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoalMapResult (private val upstream: Flow<Result<Pair<List<GoalActionItem>, Goal>>>) : suspend (FlowCollector<Result<GoalDetailsViewState.Actions>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<GoalDetailsViewState.Actions>>) {
        upstream.collect { result ->
            collector.emit(result.map { (items, goal) ->
                val completedCount = items.filter { it.status is MissionStatus.Completed }.size
                // Counts are taken before the status override below, so 2 of 5 completed stays 2/5
                // even when every shown item becomes inactive.
                val totalCount = items.size
                var shownItems = items
                // A goal in state 3 shows every action as inactive
                if (goal.status == 3) {
                    // Each inactive status is built from its own item's id, so it still refers to
                    // the same action.
                    shownItems = items.map { GoalActionItem.withStatus(it, MissionStatus.Inactive(it.id)) }
                }
                GoalDetailsViewState.Actions(completedCount, totalCount, shownItems)
            })
        }
    }
}
