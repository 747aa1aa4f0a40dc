/*
 * Collects any flow through throttleFirst(300L) and hands each value that reaches the collector to
 * action, suspending until collection ends.
 */
package app.viewjob

import app.coroutines.throttleFirst
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<Any>.collectThrottledClicks(action: (Any) -> Unit) {
    this.throttleFirst(300L)
        .collect(ThrottledCollector(action))
}

class ThrottledCollector(
    private val action: (Any) -> Unit,
): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        action(value)
    }
}
