package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapSuccessFlow(
    private val upstream: FilterSuccessFlow
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {

        upstream.collect(object : FlowCollector<Result<Any?>> {
            override suspend fun emit(value: Result<Any?>) {
                // Upstream only passes successes, so getOrThrow unwraps the value here and does
                // not throw.
                collector.emit(value.getOrThrow())
            }
        })

    }

}
