/*
 * Turns each Result holding a list of Action into a Result of ContentState.Popular and forwards it
 * to the wrapped collector.
 */
package app.explore

import app.domain.Action
import app.items.ActionItem
import kotlinx.coroutines.flow.FlowCollector

internal class MapExploreCollector4(
  private val collector: FlowCollector<Result<ContentState.Popular>>
) : FlowCollector<Result<List<Action>>> {

  override suspend fun emit(value: Result<List<Action>>) {
    val content = value.map { actions ->
      val items = actions
        .take(8)
        .map { ActionItem(it) }
      ContentState.Popular(items)
    }

    collector.emit(content)
  }
}
