package usecase.projects

import app.domain.ProjectState
import app.source.UserAwareProjectsContract
import kotlinx.coroutines.flow.Flow

/**
 * One project of the user's projects list, by its id ([QueryProjectByIdMapping]).
 */
class QueryProjectById(private val projectsSource: UserAwareProjectsContract) {
    operator fun invoke(projectId: String): Flow<Result<ProjectState>> =
        QueryProjectByIdMapping(projectsSource.getActionsResultFlow(), this, projectId)()
}
