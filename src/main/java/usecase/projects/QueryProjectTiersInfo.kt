package usecase.projects

import app.source.UserAwareProjectsContract

/**
 * Holds the projects source whose flow of the project tiers (getTiersFlow) the view models read.
 */
class QueryProjectTiersInfo(@JvmField val repository: UserAwareProjectsContract)
