/*
 * Passes on only the false values of a Boolean flow and drops every true one, so true, false,
 * true, false yields false, false.
 */
package app.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterFlow(private val sourceFlow: Flow<Boolean>) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    sourceFlow.collect(object : FlowCollector<Boolean> {
      override suspend fun emit(value: Boolean) {
        if (!value) collector.emit(value)
      }
    })
  }
}
