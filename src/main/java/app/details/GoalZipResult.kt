/*
 * Pairs each goal action status with the loaded action at the same position, emitting the items
 * plus the goal for every upstream success.
 */
package app.details

import app.domain.Action
import app.domain.Goal
import app.items.GoalActionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoalZipResult (private val upstream: Flow<Result<List<Action>>>, private val goal: Goal) : suspend (FlowCollector<Result<Pair<List<GoalActionItem>, Goal>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Pair<List<GoalActionItem>, Goal>>>) {
        // zip stops at the shorter list, so 3 statuses and 2 actions yield 2 items.
        upstream.collect { result ->
            collector.emit(result.map { actions ->
                goal.actionStatuses.zip(actions).map { (status, action) -> GoalActionItem(action, status) } to goal
            })
        }
    }
}
