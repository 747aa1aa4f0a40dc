/*
 * Narrows each goal-list result from the wrapped flow to the single goal with the matching id;
 * failures pass through unchanged.
 */
package app.source

import app.domain.Goal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Projects the goal list down to the goal with [goalId]. */
internal class GoalByIdMapper(
    private val source: Flow<Result<List<Goal>>>,
    private val goalId: String,
) : Flow<Result<Goal>> {
    override suspend fun collect(collector: FlowCollector<Result<Goal>>) {
        source.collect(GoalByIdFilter(collector, goalId))
    }

    private class GoalByIdFilter(
        private val collector: FlowCollector<Result<Goal>>,
        private val goalId: String,
    ) : FlowCollector<Result<List<Goal>>> {
        /**
         * If no goal matches, first throws NoSuchElementException; Result.map does not catch it,
         * so it escapes collect instead of becoming a failure.
         */
        override suspend fun emit(value: Result<List<Goal>>) =
            collector.emit(value.map { it.first { it.id == goalId } })
    }
}
