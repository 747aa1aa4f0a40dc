package app.source

import app.domain.Action

/**
 * Matches against an Action's [Action.id]
 */
class ActionIdMatcher(private val actionId: String) : (Action) -> Boolean {

    /**
     * Exact, case-sensitive id comparison, usable directly as a filter predicate.
     */
    override fun invoke(action: Action): Boolean =
        action.id == actionId

}
