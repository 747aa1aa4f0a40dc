/*
 * Wraps a downstream collector so that each emitted Result<String> reaches it as a Result of
 * ActionState.CurrentValue.
 */
package app.settings.flow

import kotlinx.coroutines.flow.FlowCollector

class EmailResultCollector(
    private val collector: FlowCollector<Result<ActionState.CurrentValue>>
) : FlowCollector<Result<String>> {

    override suspend fun emit(result: Result<String>) {
        // Only a success value is wrapped; a failure is forwarded with its original exception.
        collector.emit(result.map { ActionState.CurrentValue(it) })
    }
}
