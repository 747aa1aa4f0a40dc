/*
 * Passes on only those completion results that succeeded and whose event carries a goal, and drops
 * the rest. Each collect wraps the downstream collector and subscribes to the upstream flow.
 */
package app.home2

import app.source.ActionCompletionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterSuccessFlow(
    private val upstream: Flow<Result<ActionCompletionEvent>>
) : Flow<Result<ActionCompletionEvent>> {
    override suspend fun collect(collector: FlowCollector<Result<ActionCompletionEvent>>) {
        upstream.collect(FilterSuccessCollector(collector))
    }

    class FilterSuccessCollector(
        private val collector: FlowCollector<Result<ActionCompletionEvent>>
    ) : FlowCollector<Result<ActionCompletionEvent>> {
        override suspend fun emit(value: Result<ActionCompletionEvent>) {
            // getOrNull yields null for a failure, so failed results are dropped here rather than
            // forwarded as errors.
            if (value.getOrNull()?.goal != null) {
                collector.emit(value)
            }
        }
    }
}
