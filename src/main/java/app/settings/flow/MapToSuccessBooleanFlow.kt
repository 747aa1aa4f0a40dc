/*
 * Wraps the downstream collector so that each upstream boolean reaches it as a CallToAction, in
 * the order emitted.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each boolean of the upstream flow to an [ActionState.CallToAction].
 */
class MapToSuccessBooleanFlow(
    private val upstream: Flow<Boolean>,
) : Flow<ActionState.CallToAction> {
    override suspend fun collect(
        collector: FlowCollector<ActionState.CallToAction>,
    ) {
        // Upstream runs only when this flow is collected, and runs again for each collect call.
        upstream.collect(BooleanSuccessCollector(collector))
    }

    class BooleanSuccessCollector<T>(
        private val collector: FlowCollector<ActionState.CallToAction>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast holds here because the upstream handed to MapToSuccessBooleanFlow is typed
            // Flow<Boolean>.
            collector.emit(ActionState.CallToAction(value as Boolean))
        }
    }
}
