/*
 * Turns each Result<Action> from the source into a Result<ActionImpact>. A failure keeps the same
 * exception, and a success looks up an impact message for the action's leafValue and wraps it.
 * Collection is sequential, so each lookup finishes before the next source value is handled.
 */
package app.details

import app.domain.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ActionDetailsMapResultLambda(private val sourceFlow: Flow<Result<Action>>, private val viewModel: ActionDetailsViewModelImpl) {
  public suspend operator fun invoke(collector: FlowCollector<Result<DetailsState.ActionImpact>>) {
    sourceFlow.collect(object : FlowCollector<Result<Action>> {
      override suspend fun emit(value: Result<Action>) {
        val mapped = if (value.isFailure) {
          val result = value
            Result.failure<DetailsState.ActionImpact>(result.exceptionOrNull()!!)

        } else {
          val result = value
          val action = result.getOrThrow()
          // Only the query's first value is taken, and a failed query result throws here instead
          // of becoming a failure Result, which ends collection.
          val impact = viewModel.queryImpactMessage(action.leafValue).first().getOrThrow()
            Result.success(DetailsState.ActionImpact(impact))
        }
        collector.emit(mapped)
      }
    })
  }
}
