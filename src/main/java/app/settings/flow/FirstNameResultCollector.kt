package app.settings.flow

import kotlinx.coroutines.flow.FlowCollector

class FirstNameResultCollector(
    private val collector: FlowCollector<Result<ErrorActionState.CallToAction>>,
) : FlowCollector<Result<Boolean>> {
    // Successful values are wrapped, failures are passed on unchanged.
    override suspend fun emit(value: Result<Boolean>) {
        // A failed Result keeps its exception and is emitted rather than thrown, so one failure
        // does not end collection.
        val mapped = value
            .map { ErrorActionState.CallToAction(it) }
        collector.emit(mapped)
    }
}
