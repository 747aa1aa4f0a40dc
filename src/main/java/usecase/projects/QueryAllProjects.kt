package usecase.projects

import app.source.UserAwareProjectsContract

/**
 * Holds the projects source whose flow of every project (getProjectsFlow) the view models read.
 */
class QueryAllProjects(@JvmField val repository: UserAwareProjectsContract)
