/*
 * Builds the verification section of the project details view from each Result of project state in
 * the upstream flow: the verification text plus one ImageLinkItem per certifying agency. invoke
 * collects upstream through the private collector, which maps and forwards each value in arrival
 * order, passing failures on with their exception.
 */
package app.details

import app.domain.ProjectState
import app.items.ImageLinkItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectDetailsItemsMapLambda(
    private val upstream: Flow<Result<ProjectState>>,
    private val viewModel: ProjectDetailsViewModel2
) {
    suspend operator fun invoke(collector: FlowCollector<Result<ProjectDetailsViewState.Verification>>) {
        upstream.collect(MappingCollector(collector, viewModel))
    }

    private class MappingCollector(
        private val downstream: FlowCollector<Result<ProjectDetailsViewState.Verification>>,
        private val viewModel: ProjectDetailsViewModel2
    ) : FlowCollector<Result<ProjectState>> {
        override suspend fun emit(value: Result<ProjectState>) {
            val mapped = value.map { state ->
                val text = state.projectInfo.verificationDescription
                // Each agency's name, url and image url become one item, and agency order is kept.
                val certifyingAgencies = state.projectInfo.certifyingAgencies.map { 
                    ImageLinkItem(it.name, it.url, it.imageUrl) 
                }
                ProjectDetailsViewState.Verification(text, ArrayList(certifyingAgencies))
            }
            downstream.emit(mapped)
        }
    }
}
