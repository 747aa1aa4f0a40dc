/*
 * Wraps each impact message result from the source flow into an impact view state result and keeps
 * failures as failures. Each upstream element produces one downstream emission, in order, and
 * invoke suspends until the source completes.
 */
package app.details

import app.domain.ImpactMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectStateFlowMapper(
    private val source: Flow<Result<ImpactMessage>>,
) {
    suspend operator fun invoke(upstream: FlowCollector<Result<ProjectDetailsViewState.Impact>>) {
        val collector = ProjectStateCollector(upstream)
        source.collect(collector)
    }

    class ProjectStateCollector(
        private val downstream: FlowCollector<Result<ProjectDetailsViewState.Impact>>,
    ) : FlowCollector<Result<ImpactMessage>> {
        override suspend fun emit(value: Result<ImpactMessage>) {
            // The message is wrapped whole rather than transformed, so the impact state carries
            // exactly what the source emitted.
            val mapped =
                value.fold(
                    onSuccess = { success ->
                        Result.success(ProjectDetailsViewState.Impact(success))
                    },
                    onFailure = {
                        Result.failure(it)
                    },
                )
            downstream.emit(mapped)
        }
    }
}
