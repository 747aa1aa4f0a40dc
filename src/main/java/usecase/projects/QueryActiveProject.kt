package usecase.projects

import app.source.UserAwareProjectsContract

/**
 * Holds the projects source whose flow of the active project (getActiveProjectFlow) the view models read.
 */
class QueryActiveProject(@JvmField val repository: UserAwareProjectsContract)
