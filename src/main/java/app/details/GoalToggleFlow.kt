/*
 * Wraps each Boolean from the source in a GoalDetailsViewState.Transient, one for one and in the
 * same order, so true becomes Transient(true).
 */
package app.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoalToggleFlow(private val sourceFlow: Flow<Boolean>) : Flow<GoalDetailsViewState.Transient> {
  public override suspend fun collect(collector: FlowCollector<GoalDetailsViewState.Transient>) {
    sourceFlow.collect(object : FlowCollector<Boolean> {
      override suspend fun emit(value: Boolean) {
        collector.emit(GoalDetailsViewState.Transient(value))
      }
    })
  }
}
