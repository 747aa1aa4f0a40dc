/*
 * Narrows an upstream flow of goal-list results to the one goal matching goalId, collecting
 * upstream through a fresh GoalByIdCollector per invocation.
 */
package app.source

import app.domain.Goal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoalByIdSource(
    private val upstream: Flow<Result<List<Goal>>>,
    private val goalId: String

) : suspend (FlowCollector<Result<Goal>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Goal>>) {
        upstream.collect(GoalByIdCollector(collector, goalId))
    }
}
