/*
 * Turns each action result from the source flow into a learn-more state result, emitting one
 * mapped result per element in arrival order. Invoking the mapper collects the source through a
 * nested collector that wraps the given downstream, so the call suspends until the source
 * completes and each call collects the source anew.
 */
package app.details

import app.domain.Action
import app.items.ExternalLinkItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionDetailsFlowMapper(
    private val source: Flow<Result<Action>>,
    private val viewModel: ActionDetailsViewModelImpl,
) {
    suspend operator fun invoke(upstream: FlowCollector<Result<DetailsState.LearnMore>>) {
        val collector = ActionDetailsFlowCollector(upstream, viewModel)
        source.collect(collector)
    }

    class ActionDetailsFlowCollector(
        private val downstream: FlowCollector<Result<DetailsState.LearnMore>>,
        private val viewModel: ActionDetailsViewModelImpl,
    ) : FlowCollector<Result<Action>> {
        override suspend fun emit(value: Result<Action>) {
            with(viewModel) {
                // Fold is needed to change the result's type parameter, and a failure keeps its
                // original exception. An action with no external links gives a learn-more state
                // with an empty item list, not a failure.
                val mapped =
                    value.fold(
                        onSuccess = { success ->
                            Result.success(
                                DetailsState.LearnMore(
                                    success.externalLinks.map { ExternalLinkItem(it) },
                                ),
                            )
                        },
                        onFailure = {
                            Result.failure(it)
                        },
                    )
                downstream.emit(mapped)
            }
        }
    }
}
