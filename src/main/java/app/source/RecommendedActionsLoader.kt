/*
 * Suspend function object that fetches the available actions from the source API and maps each
 * response to an Action.
 */
package app.source

import app.domain.Action

class RecommendedActionsLoader(
    private val source: ActionsSourceImpl
) : suspend () -> List<Action> {
    override suspend fun invoke(): List<Action> {
        val actions = source.actionsApi.getAvailableActions().actions
        return actions.map(Action.ActionMapper::fromResponse)
    }
}
