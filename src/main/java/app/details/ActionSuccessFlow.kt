/*
 * Wraps each upstream Boolean in a DetailsState.Transient, one state per value, in order, with no
 * filtering or buffering.
 */
package app.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionSuccessFlow(
    private val upstream: Flow<Boolean>,
) : Flow<DetailsState.Transient> {
    override suspend fun collect(collector: FlowCollector<DetailsState.Transient>) =
        upstream.collect {
            collector.emit(DetailsState.Transient(it))
        }
}
