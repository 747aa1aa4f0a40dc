/*
 * Turns a flow of active project results into leaf count results by collecting the source with a
 * collector that rewrites each value before passing it on.
 */
package app.projects2

import app.domain.ProjectState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectsPremiumMapIntResult(
    private val source: Flow<Result<ProjectState.Active>>
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Int>>) =
        source.collect(ProjectsPremiumIntCollector(collector))

    class ProjectsPremiumIntCollector(
        private val collector: FlowCollector<Result<Int>>
    ) : FlowCollector<Result<ProjectState.Active>> {
        // Result.map leaves a failure untouched, so errors reach the downstream collector
        // unchanged.
        override suspend fun emit(value: Result<ProjectState.Active>) =
            collector.emit(value.map { it.projectInfo.totalLeafCount })
    }
}
