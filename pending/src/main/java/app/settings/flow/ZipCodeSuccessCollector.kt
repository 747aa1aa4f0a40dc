/*
 * Turns each incoming String into a Place and emits it to the wrapped collector.
 */
package app.settings.flow

import kotlinx.coroutines.flow.FlowCollector

class ZipCodeSuccessCollector(
    private val collector: FlowCollector<Place>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(Place(value))
    }
}
