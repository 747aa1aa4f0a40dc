/*
 * Maps each Boolean from the source flow to an EmailCallToAction holding it, one per upstream
 * value, through a private collector. In the view model the source is email validity, so true
 * marks a valid address.
 */
package app.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValidationResultFlow(
    private val source: Flow<Boolean>,
) : Flow<EmailState.EmailCallToAction> {
    override suspend fun collect(collector: FlowCollector<EmailState.EmailCallToAction>) {
        val valueCollector = ValidationResultCollector(collector)
        source.collect(valueCollector)
    }

    private class ValidationResultCollector(
        private val downstream: FlowCollector<EmailState.EmailCallToAction>,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val action = EmailState.EmailCallToAction(value)
            downstream.emit(action)
        }
    }
}
