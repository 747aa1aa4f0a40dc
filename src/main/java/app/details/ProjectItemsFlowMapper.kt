/*
 * Maps each project state result to the list of external link items built from its project info,
 * keeping failures with the same exception. Invoking it suspends until the source flow completes.
 */
package app.details

import app.domain.ProjectState
import app.items.ExternalLinkItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectItemsFlowMapper(private val source: Flow<Result<ProjectState>>) {
    suspend operator fun invoke(upstream: FlowCollector<Result<List<ExternalLinkItem>>>) {
        val collector = ProjectItemsCollector(upstream)
        source.collect(collector)
    }

    class ProjectItemsCollector(
        private val downstream: FlowCollector<Result<List<ExternalLinkItem>>>,
    ) : FlowCollector<Result<ProjectState>> {
        override suspend fun emit(value: Result<ProjectState>) {
            // An empty links list yields a successful empty item list rather than a failure, so
            // downstream must treat an empty list as a valid state.
            val mapped =
                value.fold(
                    onSuccess = { success ->
                        Result.success(success.projectInfo.externalLinks.map { ExternalLinkItem(it) })
                    },
                    onFailure = {
                        Result.failure(it)
                    },
                )
            downstream.emit(mapped)
        }
    }
}
