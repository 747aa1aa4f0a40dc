/*
 * Turns each Result holding a list of Action into a Result of ContentState.Recommended and
 * forwards it to the wrapped collector.
 */
package app.explore

import app.domain.Action
import app.items.ActionItem
import kotlinx.coroutines.flow.FlowCollector

internal class MapExploreCollector2(
  private val collector: FlowCollector<Result<ContentState.Recommended>>
) : FlowCollector<Result<List<Action>>> {

  override suspend fun emit(value: Result<List<Action>>) {
    // A failed Result skips the lambda, and the same failure is forwarded unchanged.
    val content = value.map { actions ->
      val items = actions
        .take(8)
        .map { ActionItem(it) }
      ContentState.Recommended(items)
    }

    collector.emit(content)
  }
}
