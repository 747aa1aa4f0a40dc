/*
 * Fetches active actions through the source's actionsApi, unwraps each item's nested action and
 * converts it to a domain Action, in order.
 */
package app.source

import agency.five.getgreen.shared.network.model.actions.response.ActiveActionResponse
import app.domain.Action

class ActiveActionsMapper(private val actionsSource: ActionsSourceImpl) {

    suspend operator fun invoke(): List<Action> = actionsSource
        .actionsApi
        .getActiveActions()
        .items
        .map(ActiveActionResponse::action)
        .map(Action.ActionMapper::fromResponse)

}
