/*
 * Collects the source flow through MapExploreCollector5, so the caller's collector receives Goals
 * results in source order.
 */
package app.explore

import app.domain.Goal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapExploreResult5

constructor(private val source: Flow<Result<List<Goal>>>) {
  suspend operator fun invoke(result: FlowCollector<Result<ContentState.Goals>>) {
    val collector = MapExploreCollector5(result)
    // Suspends until the source flow completes or throws.
    source.collect(collector)
  }
}
