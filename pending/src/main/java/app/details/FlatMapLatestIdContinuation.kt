/*
 * Turns a Result<Long> id into the stream of an impact message query. A success emits everything
 * the query flow yields for that id, and a failure emits the same failure once.
 */
package app.details

import app.queries.ImpactMessageQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestIdContinuation(private val message: ImpactMessageQuery) {
  suspend operator fun invoke(flowCollector: FlowCollector<Result<String>>, result: Result<Long>) {
    val exceptionOrNull = result.exceptionOrNull()
    if (exceptionOrNull == null) {
      // toInt keeps only the low 32 bits, so ids above Int.MAX_VALUE wrap around.
      val id = result.getOrThrow().toInt()
      val flow = message.invoke(id)
      flowCollector.emitAll(flow)
    } else {
            flowCollector.emit(Result.failure<String>(exceptionOrNull))
    }
  }
}
