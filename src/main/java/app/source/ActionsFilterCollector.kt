/*
 * Passes each emitted result downstream after dropping any actions that appear in the exclude
 * list.
 */
package app.source

import app.domain.Action
import kotlinx.coroutines.flow.FlowCollector

class ActionsFilterCollector(
        private val collector: FlowCollector<Result<List<Action>>>,
        private val exclude : List<Action>
) : FlowCollector<Result<List<Action>>> {

    override suspend fun emit(value: Result<List<Action>>) {
        // A failure passes through unchanged, and matching relies on Action equality.
        val actions = value.map { list ->
            list.filter { it !in exclude }
        }
        collector.emit(actions)
    }
}
