/*
 * Removes excluded actions from every upstream result; each collect call subscribes upstream again
 * through a new ActionsFilterCollector around the caller's collector.
 */
package app.source

import app.domain.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionsFilterFlow(
        private val upstream: Flow<Result<List<Action>>>,
        private val exclude : List<Action>
) : Flow<Result<List<Action>>> {

    override suspend fun collect(collector: FlowCollector<Result<List<Action>>>) {
        upstream.collect(ActionsFilterCollector(collector, exclude))
    }
}
