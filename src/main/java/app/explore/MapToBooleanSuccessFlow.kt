package app.explore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapToBooleanSuccessFlow

/**
 * Cold flow: each collect starts a new collection of the source.
 */
constructor(private val source: Flow<Boolean>) : Flow<ContentState.Transient> {
  override suspend fun collect(collector: FlowCollector<ContentState.Transient>) {
    val bridge = BooleanSuccessCollector(collector)
    source.collect(bridge)
  }
}
