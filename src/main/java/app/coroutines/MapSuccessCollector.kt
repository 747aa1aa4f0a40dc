package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each result; it sits behind [FilterSuccessCollector], so no failure reaches it.
 */
class MapSuccessCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // getOrThrow rethrows if a failure ever arrives here unfiltered.
        downstream.emit(value.getOrThrow())
    }
}
