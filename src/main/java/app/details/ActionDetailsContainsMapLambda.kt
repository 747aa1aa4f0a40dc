/*
 * Maps each Result of an action list from the upstream flow to a Result of the save-button state.
 * That state is set by whether the view model's action id appears among the actions' ids, and
 * invoke suspends until upstream completes.
 */
package app.details

import app.domain.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActionDetailsContainsMapLambda(
    private val upstream: Flow<Result<List<Action>>>,
    private val viewModel: ActionDetailsViewModelImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<DetailsState.SaveActionButton>>) {
        upstream.collect(MappingCollector(collector, viewModel))
    }

    private class MappingCollector(
        private val downstream: FlowCollector<Result<DetailsState.SaveActionButton>>,
        private val viewModel: ActionDetailsViewModelImpl,
    ) : FlowCollector<Result<List<Action>>> {
        override suspend fun emit(value: Result<List<Action>>) {
            // A failure skips the lambda and keeps its exception. For example, ids [3, 7] with
            // action id 7 give true, and an empty list gives false.
            val mapped = value.map { actions ->
                DetailsState.SaveActionButton(actions.map { it.id }.contains(viewModel.actionId))
            }
            downstream.emit(mapped)
        }
    }
}
