/*
 * Wraps upstream so that each collect call collects it anew, passing its items through a
 * FilterSuccessCollector around the downstream collector.
 */
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterSuccessFlow(
    private val upstream: Flow<Result<Any?>>
) : Flow<Result<Any?>> {

    override suspend fun collect(collector: FlowCollector<Result<Any?>>) {

        upstream.collect(FilterSuccessCollector(collector))

    }
}
