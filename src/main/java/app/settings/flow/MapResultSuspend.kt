/*
 * Collects string results from the source, re-emitting each downstream through MappingCollector as
 * state-value results.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapResultSuspend(private val source: Flow<Result<String>>) {
    /**
     * Suspends until the source flow completes or throws.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<CurrentValueState.CurrentValueStateValue>>) {
        source.collect(MappingCollector(collector))
    }
}
