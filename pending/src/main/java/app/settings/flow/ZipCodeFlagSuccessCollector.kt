/*
 * Turns each incoming Boolean into a CallToAction and emits it to the wrapped downstream
 * collector.
 */
package app.settings.flow

import kotlinx.coroutines.flow.FlowCollector

class ZipCodeFlagSuccessCollector(
    private val collector: FlowCollector<CallToAction>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(CallToAction(value))
    }
}
