/*
 * Builds a cold flow that emits one category's actions, fetched anew on each collection.
 */
package app.actions

import kotlinx.coroutines.flow.flow

class QueryActionsByCategoryInvoker(private val useCase: ListActionsUseCase, private val category: String) {
    operator fun invoke() =
        flow {
            emit(useCase.actionsSource.getActionsByCategory(category))
        }
}
