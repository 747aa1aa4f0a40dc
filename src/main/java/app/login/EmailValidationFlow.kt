/*
 * Maps every string held by the state flow to whether it passes isValidEmail, emitting one Boolean
 * per value through a private wrapping collector.
 */
package app.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import validation.isValidEmail

internal class EmailValidationFlow(
    private val source: MutableStateFlow<String>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val valueCollector = EmailValidationCollector(collector)
        // A state flow never completes, so this call suspends until the collecting coroutine is
        // cancelled.
        source.collect(valueCollector)
    }

    private class EmailValidationCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val isValid = value.isValidEmail()
            downstream.emit(isValid)
        }
    }
}
