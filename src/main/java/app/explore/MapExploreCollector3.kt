/*
 * Turns each Result holding a list of Action into a Result of ContentState.Trending and forwards
 * it to the wrapped collector.
 */
package app.explore

import app.domain.Action
import app.items.ActionItem
import kotlinx.coroutines.flow.FlowCollector

internal class MapExploreCollector3(
  private val collector: FlowCollector<Result<ContentState.Trending>>
) : FlowCollector<Result<List<Action>>> {

  override suspend fun emit(value: Result<List<Action>>) {
    // Every action is kept, with no size cap; a failed Result is forwarded without running the
    // lambda.
    val content = value.map { actions ->
      val items = actions
        .map { ActionItem(it) }
      ContentState.Trending(items)
    }

    collector.emit(content)
  }
}
