/*
 * Wraps each string from the source flow in an InitialEmailState and passes it downstream, one
 * state per value, through a private collector. It completes when the source completes.
 */
package app.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResetEmailFlow(
    private val source: Flow<String>,
) : Flow<EmailState.InitialEmailState> {
    override suspend fun collect(collector: FlowCollector<EmailState.InitialEmailState>) {
        val resetCollector = ResetEmailCollector(collector)
        source.collect(resetCollector)
    }

    private class ResetEmailCollector(
        private val downstream: FlowCollector<EmailState.InitialEmailState>,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val state = EmailState.InitialEmailState(value)
            downstream.emit(state)
        }
    }
}
