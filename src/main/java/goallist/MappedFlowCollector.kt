package goallist

import app.domain.Goal
import app.items.GoalItem
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(
  private val downstream: FlowCollector<Result<GoalListState.Success>>
): FlowCollector<Result<List<Goal>>> {
  /**
   * Each emitted list is mapped into view items, so an empty list yields a success with no items.
   */
  override suspend fun emit(value: Result<List<Goal>>) {
    // A failure is passed on unchanged; only the goals of a success are mapped.
    val viewState = value.map<GoalListState.Success, List<Goal>> { goals -> GoalListState.Success(goals.map(::GoalItem)) }
    downstream.emit(viewState)
  }
}
