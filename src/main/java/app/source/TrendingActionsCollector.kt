/*
 * Emits the shared CancelledMarker.marker value into the wrapped flow collector.
 */
package app.source

import kotlinx.coroutines.flow.FlowCollector

class TrendingActionsCollector(private val collector: FlowCollector<Any?>) {

    suspend fun collect() {
        collector.emit(CancelledMarker.marker)
    }

}
