/*
 * Builds the stream for an activated-action dialog. Action booleans from the store are filtered
 * down to their false values and passed through MappedFlow with the view model. Each item that
 * comes out triggers a dismissAction call through the view model before toSuccess forwards it. The
 * value argument is not used.
 */
package app.details

import app.source.ActionsStore
import app.coroutines.toSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class ActionDetailsFlatMapLambda(private val viewModel: ActionDetailsViewModelImpl, private val actionsStore: ActionsStore) {
  public suspend operator fun invoke(
    collector: FlowCollector<Result<DetailsState.ActionActivatedDialog>>,
    value: Any?,
  ) {
    val dismissingFlow = MappedFlow(BooleanFilterFlow(actionsStore.observeActions()), viewModel)
              .onEach {
                viewModel.launch { actionsStore.dismissAction() }
              }
    val successFlow = flow {
              dismissingFlow.toSuccess(this)
            }
            // Nothing runs until emitAll collects successFlow, and each collection subscribes to
            // observeActions again.
            collector.emitAll(successFlow)
  }
}
