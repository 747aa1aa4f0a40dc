package app.projects2

import app.domain.ProjectInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a flow of project lists into projects state results; collecting it forwards each item to
 * the given collector without buffering.
 */
internal class AllProjectsMapResult(
    private val sourceFlow: Flow<Result<List<ProjectInfo>>>
) {
    suspend operator fun invoke(collectedFlow: FlowCollector<Result<AllProjectsState.Projects>>) {
        sourceFlow.collect(AllProjectsMapCollector(collectedFlow))
    }

    class AllProjectsMapCollector(
        private val downstream: FlowCollector<Result<AllProjectsState.Projects>>
    ) : FlowCollector<Result<List<ProjectInfo>>> {
        override suspend fun emit(value: Result<List<ProjectInfo>>) {
            // A failure passes through unchanged; only a success list is wrapped, and an empty
            // list becomes empty projects state.
            val mapped = value.map { projects ->
                AllProjectsState.Projects(projects)
            }
            downstream.emit(mapped)
        }
    }
}
