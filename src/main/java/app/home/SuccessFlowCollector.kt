/*
 * Replaces every received value, null included, with the shared Empty instance.
 */
package app.home

import app.home.HomeViewState.Empty
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessFlowCollector(
    private val collector: FlowCollector<Empty>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(Empty.INSTANCE)
    }
}
