/*
 * Builds a cold flow that emits the actions for a fixed id list, fetched on each collection.
 */
package app.actions

import kotlinx.coroutines.flow.flow

class QueryActionsByIdsInvoker(private val useCase: ActionFlowUseCase, private val ids: List<String>) {
    operator fun invoke() =
        flow {
            emit(useCase.actionsSource.getActionsByIds(ids))
        }
}
