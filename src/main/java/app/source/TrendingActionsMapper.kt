/*
 * Converts each action of the getActionsFeed response into a domain Action, in returned order.
 */
package app.source

import app.domain.Action

class TrendingActionsMapper(private val actionsSource: ActionsSourceImpl) {

    suspend operator fun invoke(): List<Action> = actionsSource
        .actionsApi
        .getActionsFeed()
        .actions
        .map(Action.ActionMapper::fromResponse)

}
