/*
 * Collects the source flow through MapExploreCollector4, so the caller's collector receives
 * Popular results in source order.
 */
package app.explore

import app.domain.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapExploreResult4

constructor(private val source: Flow<Result<List<Action>>>) {
  suspend operator fun invoke(result: FlowCollector<Result<ContentState.Popular>>) {
    val collector = MapExploreCollector4(result)
    // Suspends until the source flow completes or throws.
    source.collect(collector)
  }
}
