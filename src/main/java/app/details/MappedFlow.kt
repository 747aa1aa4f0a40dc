/*
 * Adapts a BooleanFilterFlow into a flow of ActionActivatedDialog states. Each item from the
 * source is cast to Boolean, and then the view model's current action is read and emitted as a
 * dialog. Only an item's arrival matters, not its true or false value.
 */
package app.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class MappedFlow(
    private val sourceFlow: BooleanFilterFlow,
    private val viewModel: ActionDetailsViewModelImpl,
) : Flow<DetailsState.ActionActivatedDialog> {

    override suspend fun collect(collector: FlowCollector<DetailsState.ActionActivatedDialog>) {
        sourceFlow.collect(
            MappedCollector(collector, viewModel),
        )
    }

    class MappedCollector<T>(
        private val collector: FlowCollector<DetailsState.ActionActivatedDialog>,
        private val viewModel: ActionDetailsViewModelImpl,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The cast throws ClassCastException for any item that is not a Boolean, which ends
            // collection.
            value as Boolean
            // first() takes one value from actionFlow; if that result is a failure, getOrThrow
            // rethrows it into the collecting coroutine.
            val action = viewModel.actionFlow.first().getOrThrow()
            collector.emit(DetailsState.ActionActivatedDialog(action))
        }
    }
}
