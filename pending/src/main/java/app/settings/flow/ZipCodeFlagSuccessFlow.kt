/*
 * Exposes a Boolean flow as CallToAction values; every collect call collects upstream through a
 * new ZipCodeFlagSuccessCollector.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZipCodeFlagSuccessFlow(
    private val upstream: Flow<Boolean>,
) : Flow<CallToAction> {

    override suspend fun collect(collector: FlowCollector<CallToAction>) {
        upstream.collect(ZipCodeFlagSuccessCollector(collector))
    }
}
