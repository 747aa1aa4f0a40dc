/*
 * Wraps each Result of external link items from the upstream flow in the learn-more view state and
 * forwards it to the collector given to invoke. Failures keep their exception, and the list is
 * passed on without mapping its items.
 */
package app.details

import app.items.ExternalLinkItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectDetailsMapLambda(
    private val upstream: Flow<Result<List<ExternalLinkItem>>>,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<ProjectDetailsViewState.LearnMore>>) {
        upstream.collect(MappingCollector(collector))
    }

    private class MappingCollector(
        private val downstream: FlowCollector<Result<ProjectDetailsViewState.LearnMore>>,
    ) : FlowCollector<Result<List<ExternalLinkItem>>> {
        override suspend fun emit(value: Result<List<ExternalLinkItem>>) {
            downstream.emit(value.map { items ->
                ProjectDetailsViewState.LearnMore(items)
            })
        }
    }
}
