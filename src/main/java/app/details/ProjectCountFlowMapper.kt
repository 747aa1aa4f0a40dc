/*
 * Maps each project state result to its total leaf count and forwards failures unchanged. Invoking
 * it collects the whole source and emits one result per element, in order.
 */
package app.details

import app.domain.ProjectState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectCountFlowMapper(
    private val source: Flow<Result<ProjectState>>,
) {
    suspend operator fun invoke(upstream: FlowCollector<Result<Int>>) {
        val collector = ProjectCountFlowCollector(upstream)
        source.collect(collector)
    }

    class ProjectCountFlowCollector(
        private val downstream: FlowCollector<Result<Int>>,
    ) : FlowCollector<Result<ProjectState>> {
        override suspend fun emit(value: Result<ProjectState>) {
            // Only the count is forwarded, so downstream sees repeated equal values when
            // successive states share the same total.
            val mapped =
                value.fold(
                    onSuccess = { success ->
                        Result.success(success.projectInfo.totalLeafCount)
                    },
                    onFailure = {
                        Result.failure(it)
                    },
                )
            downstream.emit(mapped)
        }
    }
}
