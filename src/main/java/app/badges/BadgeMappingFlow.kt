package app.badges

import app.domain.Goal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits each goal result as badges state; failures pass through unchanged.
class BadgeMappingFlow(
    private val upstream: Flow<Result<List<Goal>>>,
) {
    /**
     * Suspends until the upstream completes, so callers wait for the whole goal stream to end.
     */
    suspend fun invoke(scope: FlowCollector<Result<BadgesViewState.Content>>) {
        upstream.collect(BadgeEmitCollector(scope))
    }
}
