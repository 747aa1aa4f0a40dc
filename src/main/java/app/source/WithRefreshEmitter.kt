package app.source

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [CompletedMarker] into the collector.
 */
internal class WithRefreshEmitter {
    /**
     * Every call emits the same CompletedMarker object.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) = collector.emit(CompletedMarker.marker)
}
