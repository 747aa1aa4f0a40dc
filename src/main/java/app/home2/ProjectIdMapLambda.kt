/*
 * Turns a stream of active-project results into a stream of project-id results: invoke collects
 * the source and the nested collector maps each value to the project's id. A failure passes
 * through map unchanged. Its type matches a flow builder block, emitting one id result per source
 * value.
 */
package app.home2

import app.domain.ProjectState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectIdMapLambda(
    private val source: Flow<Result<ProjectState.Active?>>
) : suspend (FlowCollector<Result<String?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<String?>>) {
        // Suspends until the source completes, so the returned stream ends when the source does.
        source.collect(ProjectIdMapCollector(collector))
    }

    class ProjectIdMapCollector(
        private val collector: FlowCollector<Result<String?>>
    ) : FlowCollector<Result<ProjectState.Active?>> {
        override suspend fun emit(value: Result<ProjectState.Active?>) {
            // A null active state or missing project info yields a null id instead of a
            // failure.
            collector.emit(value.map { it?.projectInfo?.id })
        }
    }
}
