package app.usecase.goals

import app.source.UserAwareGoalsContract

/**
 * Reads one goal by its id through [repository]; the share-link builder takes the goal's name,
 * description and image from it.
 */
class QueryGoal(@JvmField val repository: UserAwareGoalsContract)
