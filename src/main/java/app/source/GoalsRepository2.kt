package app.source

import app.coroutines.emitResult
import app.domain.Goal
import kotlinx.coroutines.flow.*
import network.api.GoalsApi

class GoalsRepository2(private val api: GoalsApi) : GoalsSource2 {
    // Each emitted marker triggers a new fetch of the goals
    private val scope = createEventFlow()

    /**
     * transformLatest drops an unfinished fetch when a new marker arrives, so only the latest
     * refresh emits. onStart gives each collector an initial fetch.
     */
    private val activeGoals: Flow<Result<List<Goal>>> =
        scope.onStart { emit(PendingMarker.marker) }
            .transformLatest { emitResult { api.getActiveGoals().goals.map { Goal.from(it) } } }
            .shareFlow2()

    private val allGoals: Flow<Result<List<Goal>>> =
        scope.onStart { emit(PendingMarker.marker) }
            .transformLatest { emitResult { api.getAllGoals().goals.map { Goal.from(it) } } }
            .shareFlow2()

    override val goalsFlow: Flow<Result<List<Goal>>> = activeGoals
    /**
     * The goal is looked up in allGoals, not activeGoals. If no goal matches, first throws and
     * mapCatching turns that into a failed Result instead of ending the flow.
     */
    override fun getGoal(goalId: String): Flow<Result<Goal>> = flow {
        allGoals.collect { primaryResult ->
            emit(primaryResult.mapCatching { goalList -> goalList.first { it.id == goalId } })
        }
    }

    override val goalsResultFlow: Flow<Result<List<Goal>>>
        get() = allGoals.map { result ->
            result.map { g -> g.filter { goal -> goal.completedCount > 0 } }
        }

    /**
     * One marker re-runs both the active and the all-goals fetch.
     */
    override suspend fun refresh() {
        scope.emit(PendingMarker.marker)
    }

    override val actionsFlow = allGoals
}
