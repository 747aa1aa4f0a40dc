/*
 * Wraps a flow of action-list results as a flow of id-list results, delegating each emission to
 * GoalsMappingCollector.
 */
package app.source

import app.domain.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveActionsMapCollector(private val source: Flow<Result<List<Action>>>) : Flow<Result<List<String>>> {

    override suspend fun collect(upstreamCollector: FlowCollector<Result<List<String>>>) {
        source.collect(collector = GoalsMappingCollector(upstreamCollector))
    }
}
