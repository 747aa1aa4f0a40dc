/*
 * Converts each action from getActions into a domain Action, keeping API order.
 */
package app.source

import app.domain.Action

class PopularActionsMapper(private val actionsSource: ActionsSourceImpl) {

    suspend operator fun invoke(): List<Action> = actionsSource
        .actionsApi
        .getActions()
        .actions
        .map(Action.ActionMapper::fromResponse)

}
