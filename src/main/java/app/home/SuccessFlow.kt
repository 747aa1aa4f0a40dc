/*
 * Turns any upstream flow into a flow of Empty states, one per upstream emission.
 */
package app.home

import app.home.HomeViewState.Empty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessFlow(
    private val upstream: Flow<Any?>
) : Flow<Empty> {
    override suspend fun collect(collector: FlowCollector<Empty>) {
        // Upstream values are discarded, but exceptions from upstream still propagate.
        upstream.collect(SuccessFlowCollector(collector))
    }
}
