/*
 * Maps each Boolean from the source flow into an EmailTransient state holding that value. It emits
 * one state per upstream value through a private collector and completes when the source
 * completes.
 */
package app.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValidityStateFlow(
    private val source: Flow<Boolean>,
) : Flow<EmailState.EmailTransient> {
    override suspend fun collect(collector: FlowCollector<EmailState.EmailTransient>) {
        val valueCollector = ValidityCollector(collector)
        source.collect(valueCollector)
    }

    private class ValidityCollector(
        private val downstream: FlowCollector<EmailState.EmailTransient>,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val lifecycleState = EmailState.EmailTransient(value)
            downstream.emit(lifecycleState)
        }
    }
}
