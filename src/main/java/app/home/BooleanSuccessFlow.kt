/*
 * Turns a Boolean flow into a flow of Transient states, mapping each value only when collected.
 */
package app.home

import app.home.HomeViewState.Transient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanSuccessFlow(
    private val upstream: Flow<Boolean>
) : Flow<Transient> {
    override suspend fun collect(collector: FlowCollector<Transient>) {
        // Each collect call starts a fresh upstream collection through a new adapter.
        upstream.collect(BooleanSuccessCollector(collector))
    }
}
