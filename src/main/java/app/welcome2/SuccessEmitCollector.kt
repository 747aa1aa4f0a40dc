/*
 * Wraps each upstream Boolean in WelcomeViewState.Transient and forwards it downstream, one
 * emission per value.
 */
package app.welcome2

import kotlinx.coroutines.flow.FlowCollector

class SuccessEmitCollector(
    private val downstream: FlowCollector<WelcomeViewState.Transient>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(WelcomeViewState.Transient(value))
    }
}
