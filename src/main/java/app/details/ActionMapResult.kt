/*
 * Relays each upstream action result as details state, wrapping successes in ActionDetails and
 * forwarding failures unchanged.
 */
package app.details

import app.domain.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionMapResult (private val upstream: Flow<Result<Action>>) : suspend (FlowCollector<Result<DetailsState.ActionDetails>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<DetailsState.ActionDetails>>) {
        // Collection is sequential, so emission order matches upstream order.
        upstream.collect { result ->
            collector.emit(result.map { DetailsState.ActionDetails(it) })
        }
    }
}
