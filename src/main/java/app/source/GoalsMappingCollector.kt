/*
 * Forwards each action-list result downstream as its list of action ids; a failure passes through
 * as the same failure.
 */
package app.source

import app.domain.Action
import kotlinx.coroutines.flow.FlowCollector

internal class GoalsMappingCollector(private val downstream: FlowCollector<Result<List<String>>>) :
    FlowCollector<Result<List<Action>>> {

    override suspend fun emit(value: Result<List<Action>>) {
        val mapped = value.map { goals -> goals.map { it.id } }
        downstream.emit(mapped)
    }
}
