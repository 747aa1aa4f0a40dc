package app.source

import app.domain.Goal
import kotlinx.coroutines.flow.FlowCollector

class GoalByIdCollector(
    private val collector: FlowCollector<Result<Goal>>,
    private val goalId: String

) : FlowCollector<Result<List<Goal>>> {

    /**
     * A failure passes through unchanged. If no goal matches, first throws NoSuchElementException,
     * and Result.map rethrows it, so emit fails.
     */
    override suspend fun emit(value: Result<List<Goal>>) {
        // If the state is a failure, just emit it.
        // Otherwise, extract the goal and return success.
        val state = value.map { goals -> goals.first { it.id == goalId } }
        collector.emit(state)
    }
}
