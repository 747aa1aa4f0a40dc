/*
 * Collects the source flow through MapExploreCollector6, so the caller's collector receives
 * Categories results in the order the source emits them.
 */
package app.explore

import app.domain.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapExploreResult6

constructor(private val source: Flow<Result<List<Category>>>) {
  suspend operator fun invoke(result: FlowCollector<Result<ContentState.Categories>>) {
    val collector = MapExploreCollector6(result)
    // Suspends until the source flow completes or throws.
    source.collect(collector)
  }
}
