package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapSuccessFlow(
    private val upstream: FilterSuccessFlow
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {

        // Upstream only passes successes, so unwrapping them here does not throw.
        upstream.collect(MapSuccessCollector(collector))

    }

}
