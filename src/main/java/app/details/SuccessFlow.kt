/*
 * Replaces every source value, null included, with the single DetailsState.Empty instance, so the
 * output reflects only when and how often values arrive.
 */
package app.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFlow(private val sourceFlow: Flow<Any?>) : Flow<DetailsState.Empty> {
  public override suspend fun collect(collector: FlowCollector<DetailsState.Empty>) {
    sourceFlow.collect(object : FlowCollector<Any?> {
      override suspend fun emit(value: Any?) {
        collector.emit(DetailsState.Empty.INSTANCE)
      }
    })
  }
}
