/*
 * Builds a cold flow that emits one action lookup by id on each collection.
 */
package app.actions

import kotlinx.coroutines.flow.flow

class QueryActionInvoker(private val useCase: HomeActionsUseCase, private val actionId: String) {
    operator fun invoke() =
        flow {
            emit(useCase.actionsSource.getAction(actionId))
        }
}
