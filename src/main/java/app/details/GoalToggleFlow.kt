package app.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each upstream boolean one-for-one in a Transient state, keeping order and count.
 */
class GoalToggleFlow(private val sourceFlow: Flow<Boolean>) : Flow<ActionDetailsViewState.Transient> {
  public override suspend fun collect(collector: FlowCollector<ActionDetailsViewState.Transient>) {
    sourceFlow.collect(object : FlowCollector<Boolean> {
      override suspend fun emit(value: Boolean) {
        collector.emit(ActionDetailsViewState.Transient(value))
      }
    })
  }
}
