package app.badges

import app.domain.Goal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits each goal result as badges state; failures pass through unchanged.
class BadgeMappingFlow(
    private val upstream: Flow<Result<List<Goal>>>,
) : Flow<Result<GoalsState.Goals>> {
    /**
     * Suspends until the upstream completes, so callers wait for the whole goal stream to end.
     */
    override suspend fun collect(scope: FlowCollector<Result<GoalsState.Goals>>) {
        upstream.collect(BadgeEmitCollector(scope))
    }
}
