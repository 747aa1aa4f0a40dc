/*
 * Fetches partner actions, unwraps each response's nested action and converts it to a domain
 * Action, keeping the API's order.
 */
package app.source

import agency.five.getgreen.shared.network.model.actions.response.PartnerActionResponse
import app.domain.Action

class PartnerActionsMapper(private val actionsSource: ActionsSourceImpl) {

    suspend operator fun invoke(): List<Action> = actionsSource
        .actionsApi
        .getPartnerActions()
        .actions
        .map(PartnerActionResponse::action)
        .map(Action.ActionMapper::fromResponse)

}
