/*
 * Maps each project-list result from source to a result for the project with projectId, and passes
 * failures on unchanged.
 */
package usecase.projects

import app.domain.ProjectState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class QueryProjectByIdMapping(
    private val source: Flow<Result<List<ProjectState>>>,
    private val repository: QueryProjectById,
    private val projectId: String,
) {
    operator fun invoke() =
        flow {
            // If a successful list lacks the id, the code throws, which ends collection instead of
            // emitting a failure.
            source.collect { value ->
                value.fold(onSuccess = {
                    emit(
                        Result.success(
                            it.find { it.projectInfo.id == projectId }
                                ?: throw IllegalArgumentException(projectId + "No project with id: "),
                        ),
                    )
                }, onFailure = { emit(Result.failure(it)) })
            }
        }
}
