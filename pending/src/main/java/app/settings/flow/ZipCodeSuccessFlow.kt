/*
 * Exposes a String flow as Place values; each collect call collects upstream through a new
 * ZipCodeSuccessCollector.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZipCodeSuccessFlow(
    private val upstream: Flow<String>,
) : Flow<Place> {

    override suspend fun collect(collector: FlowCollector<Place>) {
        upstream.collect(ZipCodeSuccessCollector(collector))
    }
}
