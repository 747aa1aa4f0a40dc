package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only successful results, still wrapped; failures are dropped.
 */
class FilterSuccessCollector<T>(
    private val downstream: FlowCollector<Result<T>>,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // A failure is dropped with no signal, so downstream sees nothing for it.
        if (value.isSuccess) {
            downstream.emit(value)
        }
    }
}
