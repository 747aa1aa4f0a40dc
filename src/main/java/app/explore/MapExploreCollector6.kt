/*
 * Turns each Result holding a list of Category into a Result of ContentState.Categories, mapping
 * every category to a CategoryItem, then forwards it.
 */
package app.explore

import app.domain.Category
import app.items.CategoryItem
import kotlinx.coroutines.flow.FlowCollector

internal class MapExploreCollector6(
  private val collector: FlowCollector<Result<ContentState.Categories>>
) : FlowCollector<Result<List<Category>>> {

  override suspend fun emit(value: Result<List<Category>>) {
    // A failed Result passes through unchanged, and the mapping lambda does not run for it.
    val content = value.map { categories ->
      val items = categories
        .map { CategoryItem(it) }

      ContentState.Categories(items)
    }

    collector.emit(content)
  }
}
