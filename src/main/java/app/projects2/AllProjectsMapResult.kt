/*
 * Adapts a flow of project-list results into a flow of AllProjectsState.Projects results; invoking
 * it collects the source and forwards each mapped value to the given collector, in order.
 */
package app.projects2

import app.items.TieredProjectItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllProjectsMapResult(
    private val sourceFlow: Flow<Result<List<TieredProjectItem>>>
) {
    suspend operator fun invoke(collectedFlow: FlowCollector<Result<AllProjectsState.Projects>>) {
        sourceFlow.collect(AllProjectsMapCollector(collectedFlow))
    }

    class AllProjectsMapCollector(
        private val downstream: FlowCollector<Result<AllProjectsState.Projects>>
    ) : FlowCollector<Result<List<TieredProjectItem>>> {
        override suspend fun emit(value: Result<List<TieredProjectItem>>) {
            // Result.map leaves a failure as it is, so errors reach downstream unchanged.
            val mapped = value.map { projects ->
                AllProjectsState.Projects(projects)
            }
            downstream.emit(mapped)
        }
    }
}
