/*
 * Collects active project results and emits, for each, a list of supporter items built by the view
 * model mapper, which the outer class hands to its inner collector.
 */
package app.projects2

import app.domain.ProjectState
import app.items.SupporterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectsPremiumMapListResult(
    private val source: Flow<Result<ProjectState.Active>>,
    private val mapper: ProjectsPremiumViewModel2
) {
    suspend operator fun invoke(collector: FlowCollector<Result<List<SupporterItem>>>) =
        source.collect(ProjectsPremiumListCollector(collector, mapper))

    // Maps the first five supporters of an active project to list items.
    class ProjectsPremiumListCollector(
        private val collector: FlowCollector<Result<List<SupporterItem>>>,
        private val mapper: ProjectsPremiumViewModel2
    ) : FlowCollector<Result<ProjectState.Active>> {
        // take(5) returns the whole list when there are fewer than five supporters, and an empty
        // list stays empty; a failure skips the mapper entirely.
        override suspend fun emit(value: Result<ProjectState.Active>) =
            collector.emit(value.map { state -> state.projectSupporters.take(5).map { mapper.invoke(it) } })
    }
}
