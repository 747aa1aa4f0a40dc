/*
 * Turns each Result holding a list of Goal into a Result of ContentState.Goals, holding GoalItem
 * entries and a count, then forwards it.
 */
package app.explore

import app.domain.Goal
import app.items.GoalItem
import kotlinx.coroutines.flow.FlowCollector

internal class MapExploreCollector5(
  private val collector: FlowCollector<Result<ContentState.Goals>>
) : FlowCollector<Result<List<Goal>>> {

  override suspend fun emit(value: Result<List<Goal>>) {
    val content = value.map { goals ->
      val data = ContentState.Goals(
        goals
          .take(6)
          .map { GoalItem(it) },
        goals.size,
      )
      data
    }

    collector.emit(content)
  }
}
