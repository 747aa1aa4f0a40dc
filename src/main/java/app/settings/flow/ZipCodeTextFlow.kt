/*
 * Turns a flow of optional strings into a flow of plain strings by collecting upstream through a
 * wrapping collector that replaces each null with an empty string.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ZipCodeTextFlow(
    private val upstream: Flow<String?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ZipCodeTextCollector(collector))
    }

    private class ZipCodeTextCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            collector.emit(value.orEmpty())
        }
    }
}
