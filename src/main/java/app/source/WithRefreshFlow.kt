package app.source

import app.coroutines.emitCatching
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the refresh action through [emitCatching] on the collector.
 * The incoming value is not used.
 */
internal class WithRefreshFlow(
    private val block: suspend () -> Any?,
) {
    /**
     * The block runs again for every incoming value, whatever that value is.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitCatching<Any?> { block() }
    }
}
