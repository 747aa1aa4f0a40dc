package usecase.projects

import app.source.UserAwareProjectsContract

/**
 * Holds the projects source whose active project the caller observes.
 */
class QueryActiveProject(val projectsSource: UserAwareProjectsContract)
