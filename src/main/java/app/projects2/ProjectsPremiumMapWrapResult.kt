/*
 * Collects impact message results and re-emits each wrapped in the impact variant of the premium
 * state, forwarding to the given collector in source order.
 */
package app.projects2

import app.domain.ImpactMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectsPremiumMapWrapResult(
    private val source: Flow<Result<ImpactMessage>>
) {
    suspend operator fun invoke(collector: FlowCollector<Result<ProjectsPremiumState>>) =
        source.collect(ProjectsPremiumWrapCollector(collector))

    class ProjectsPremiumWrapCollector(
        private val collector: FlowCollector<Result<ProjectsPremiumState>>
    ) : FlowCollector<Result<ImpactMessage>> {
        // Failures keep their exception and only change their declared value type.
        override suspend fun emit(value: Result<ImpactMessage>) =
            collector.emit(value.map { ProjectsPremiumState.Impact(it) })
    }
}
