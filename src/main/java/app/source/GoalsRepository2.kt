/*
 * Fetches goals from the API as Result-wrapped lists and reshapes them for callers; both cached
 * flows restart from one marker stream, so refresh refetches both.
 */
package app.source

import ui.ColorUtils
import app.coroutines.emitCatching
import app.domain.Goal
import kotlinx.coroutines.flow.*
import network.api.GoalsApi

class GoalsRepository2(private val api: GoalsApi) : GoalsSource2 {
    // Each emitted marker triggers a new fetch of the goals
    private val scope = ColorUtils.createEventFlow<Any>()

    /**
     * The start marker triggers the first fetch; transformLatest cancels a fetch still running
     * when a newer marker arrives.
     */
    private val activeGoals: Flow<Result<List<Goal>>> =
        scope.onStart { emit(PendingMarker.marker) }
            .transformLatest { emitCatching { api.getActiveGoals().items.map { Goal.GoalMapper.fromResponse(it) } } }
            .let(ColorUtils::shareFlowEagerly)

    private val allGoals: Flow<Result<List<Goal>>> =
        scope.onStart { emit(PendingMarker.marker) }
            .transformLatest { emitCatching { api.getAllGoals().items.map { Goal.GoalMapper.fromResponse(it) } } }
            .let(ColorUtils::shareFlowEagerly)

    override fun getGoalsFlow(): Flow<Result<List<Goal>>> = activeGoals
    override fun getGoal(goalId: String): Flow<Result<Goal>> = flow {
        // When no goal matches, first throws and mapCatching turns that into a failed Result.
        allGoals.collect { primaryResult ->
            emit(primaryResult.mapCatching { goalList -> goalList.first { it.id == goalId } })
        }
    }

    /**
     * Completed counts 0 and 3 keep only the second goal.
     */
    override fun getGoalsResultFlow(): Flow<Result<List<Goal>>> =
        allGoals.map { result ->
            result.map { g -> g.filter { goal -> goal.completedCount > 0 } }
        }

    override suspend fun refresh() {
        scope.emit(PendingMarker.marker)
    }

    override fun getAllGoalsFlow() = allGoals
}
