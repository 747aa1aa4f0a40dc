package useraware

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Passes on only the values that are true.
    val invoke = FlowCollector<Boolean> { value ->
      if (value) {
        collector.emit(value)
      }
    }
    // False values are dropped, so collectors see only true.
    source.collect(invoke)
  }
}
