/*
 * Turns a stream of optional strings into plain strings by wrapping the downstream collector, so
 * each source value passes on one-to-one.
 */
package app.routing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NullToEmptyStringFlow(private val source: Flow<String?>) :
    Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(NullToEmptyCollector(collector))
    }

    class NullToEmptyCollector(private val collector: FlowCollector<String>) :
        FlowCollector<String?> {

        override suspend fun emit(value: String?) {
            // A null is sent on as an empty string, and any other value passes unchanged.
            collector.emit(value.orEmpty())
        }
    }
}
