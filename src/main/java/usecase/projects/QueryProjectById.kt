/*
 * Feeds the source's flow of every project, together with this use case and the id, through
 * QueryProjectByIdMapping, and returns the resulting one-project flow.
 */
package usecase.projects

import app.domain.ProjectState
import app.source.UserAwareProjectsContract
import kotlinx.coroutines.flow.Flow

/**
 * One project, by its id, from the list the projects source serves.
 */
class QueryProjectById(@JvmField val repository: UserAwareProjectsContract) {
    operator fun invoke(projectId: String): Flow<Result<ProjectState>> =
        QueryProjectByIdMapping(repository.getProjectsFlow(), this, projectId)()
}
