/*
 * Maps each title from the upstream flow to a Header as it arrives, through a collector that
 * forwards straight to the downstream one. Nothing is buffered, so the flow stays cold and keeps
 * upstream order.
 */
package app.actions4

import actionslist.ActionsListViewState.Header
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each title of the upstream flow into a [Header].
 */
class SuccessMapFlow(
    private val upstream: Flow<String>
) : Flow<Header> {
    override suspend fun collect(collector: FlowCollector<Header>) {
        upstream.collect(SuccessMapCollector(collector))
    }

    class SuccessMapCollector(
        private val downstream: FlowCollector<Header>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            downstream.emit(Header(value))
        }
    }
}
