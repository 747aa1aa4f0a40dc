/*
 * Relays every Int result from the source flow to the given collector as a LeafCount result;
 * invoke suspends until the source flow completes.
 */
package app.home

import app.home.HomeViewState.LeafCount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountMapping(private val source: Flow<Result<Int>>) {

    suspend operator fun invoke(collector: FlowCollector<Result<LeafCount>>) {
        source.collect(CountCollector(collector))
    }

    class CountCollector(
        private val collector: FlowCollector<Result<LeafCount>>
    ) : FlowCollector<Result<Int>> {
        override suspend fun emit(value: Result<Int>) {
            // A failed result skips the wrapping and reaches the collector unchanged.
            collector.emit(value.map { LeafCount(it) })
        }
    }

}
