/*
 * Collects the source flow through MapExploreCollector2, so the caller's collector receives
 * Recommended results in the order the source emits them.
 */
package app.explore

import app.domain.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapExploreResult2

constructor(private val source: Flow<Result<List<Action>>>) {
  suspend operator fun invoke(result: FlowCollector<Result<ContentState.Recommended>>) {
    val collector = MapExploreCollector2(result)
    // Suspends until the source flow completes or throws.
    source.collect(collector)
  }
}
