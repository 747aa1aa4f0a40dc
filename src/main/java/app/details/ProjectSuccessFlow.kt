package app.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a flow of running flags into a flow of Transient view states, wrapping each upstream value without
 * filtering or buffering.
 */
class ProjectSuccessFlow(
    private val upstream: Flow<Boolean>,
) : Flow<ProjectDetailsViewState.Transient> {
    override suspend fun collect(collector: FlowCollector<ProjectDetailsViewState.Transient>) =
        upstream.collect {
            collector.emit(ProjectDetailsViewState.Transient(it))
        }
}
