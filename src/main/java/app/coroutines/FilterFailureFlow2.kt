package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the exception of each upstream item; a successful item makes the !! throw
 * NullPointerException and ends collection.
 */
class FilterFailureFlow2(private val upstream: FilterFailureFlow) : Flow<Throwable> {
    override suspend fun collect(collector: FlowCollector<Throwable>) {
        upstream.collect {
            /*
             * - here in lambda `it` refers to `collect(FlowCollector<Result<*>>{})`'s
             *
             * lambda's `it`, so `Result<*>` is inferred here as `it`'s type.
             * */
            collector.emit(it.exceptionOrNull()!!)
        }
    }
}
