package app.settings.flow

import kotlinx.coroutines.flow.FlowCollector

// Wraps each successful value in a state value and passes failures through unchanged.
internal class MappingCollector(
    private val collector: FlowCollector<Result<CurrentValueState.CurrentValueStateValue>>
) : FlowCollector<Result<String>> {

    /**
     * A failure keeps its exception unchanged; only a success is wrapped, so one input gives
     * exactly one output.
     */
    override suspend fun emit(value: Result<String>) {
        collector.emit(value.map { CurrentValueState.CurrentValueStateValue(it) })
    }
}
