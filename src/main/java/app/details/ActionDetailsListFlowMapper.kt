/*
 * Turns each action result from the source flow into a watch state result built from the action's
 * videos, with one downstream emission per element, in order. Invoking it collects the source
 * through the nested collector and suspends until the source completes.
 */
package app.details

import app.domain.Action
import app.items.VideoItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionDetailsListFlowMapper(
    private val source: Flow<Result<Action>>,
    private val viewModel: ActionDetailsViewModelImpl,
) {
    suspend operator fun invoke(upstream: FlowCollector<Result<DetailsState.Watch>>) {
        val collector = ActionDetailsListCollector(upstream, viewModel)
        source.collect(collector)
    }

    class ActionDetailsListCollector(
        private val downstream: FlowCollector<Result<DetailsState.Watch>>,
        private val viewModel: ActionDetailsViewModelImpl,
    ) : FlowCollector<Result<Action>> {
        override suspend fun emit(value: Result<Action>) {
            with(viewModel) {
                // Failures pass through with their exception re-wrapped under the new type. An
                // exception thrown while mapping videos is not caught by fold, so it ends the
                // collection.
                val mapped =
                    value.fold(
                        onSuccess = { success ->
                            Result.success(DetailsState.Watch(success.videos.map { VideoItem(it) }))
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
