/*
 * Pairs the goal list with its header for each mission status. A null status re-emits the list
 * unchanged. Otherwise, the goal whose action id matches the status id is replaced with a copy
 * from GoalActionItem.withStatus. Each replacement starts from the constructor list, so earlier
 * status updates are not kept.
 */
package app.details

import app.domain.Goal
import app.domain.MissionStatus
import app.items.GoalActionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoalListFlow(
  private val sourceFlow: Flow<MissionStatus?>,
  private val goals: List<GoalActionItem>,
  private val header: Goal,
) : Flow<Pair<List<GoalActionItem>, Goal>> {
  public override suspend fun collect(collector: FlowCollector<Pair<List<GoalActionItem>, Goal>>) {
    sourceFlow.collect(object : FlowCollector<MissionStatus?> {
      override suspend fun emit(`status`: MissionStatus?) {
        val data = if (status != null) {
          // If no goal matches the status id, idx is -1 and the status is skipped.
          val idx = goals.indexOfFirst { it.action.id == status.id }
          if (idx < 0) return
          val newItem = GoalActionItem.withStatus(goals[idx], status)
          // Works on a copy so the shared goals list stays unchanged; a match at index 2 of 4
          // gives a new 4-item list with only index 2 replaced.
          goals.toMutableList().also {
            it.removeAt(idx)
            it.add(idx, newItem)
          }
        } else goals
        collector.emit(Pair(data, header))
      }
    })
  }
}
