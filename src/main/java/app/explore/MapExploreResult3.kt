/*
 * Collects the source flow through MapExploreCollector3, so the caller's collector receives
 * Trending results in source order.
 */
package app.explore

import app.domain.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapExploreResult3

constructor(private val source: Flow<Result<List<Action>>>) {
  suspend operator fun invoke(result: FlowCollector<Result<ContentState.Trending>>) {
    val collector = MapExploreCollector3(result)
    // Suspends until the source flow completes or throws.
    source.collect(collector)
  }
}
