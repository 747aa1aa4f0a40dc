/*
 * Wraps each Boolean it receives in a ContentState.Transient and passes it on to the wrapped
 * collector, one output per input.
 */
package app.explore

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanSuccessCollector(
  private val collector: FlowCollector<ContentState.Transient>
) : FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    val content = ContentState.Transient(value)
    collector.emit(content)
  }
}
