/*
 * Maps each Result of an action list from the upstream flow into a Result of the similar-actions
 * state, wrapping every action as an ActionItem in the same order. invoke collects upstream and
 * forwards each mapped value to the given collector.
 */
package app.details

import app.domain.Action
import app.items.ActionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActionDetailsListMapLambda(
    private val upstream: Flow<Result<List<Action>>>,
    private val viewModel: ActionDetailsViewModelImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<DetailsState.SimilarActions>>) {
        upstream.collect(MappingCollector(collector, viewModel))
    }

    private class MappingCollector(
        private val downstream: FlowCollector<Result<DetailsState.SimilarActions>>,
        private val viewModel: ActionDetailsViewModelImpl,
    ) : FlowCollector<Result<List<Action>>> {
        override suspend fun emit(value: Result<List<Action>>) {
            // A failure skips the lambda and is emitted with its exception, while an empty list
            // gives a state with no items.
            val mapped = value.map { actions ->
                DetailsState.SimilarActions(actions.map { ActionItem(it) })
            }
            downstream.emit(mapped)
        }
    }
}
