/*
 * Flow that forwards only failed Results from upstream and drops successes, passing each failure
 * to the downstream collector as it arrives.
 */
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFailureFlow(
    private val upstream: Flow<Result<Any>>,
) : Flow<Result<Any>> {
    override suspend fun collect(collector: FlowCollector<Result<Any>>) {
        upstream.collect(object : FlowCollector<Result<Any>> {
            override suspend fun emit(value: Result<Any>) {
                if (value.isFailure) collector.emit(value)
            }
        })
    }
}
