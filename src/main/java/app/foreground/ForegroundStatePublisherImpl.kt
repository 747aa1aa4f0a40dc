/*
 * Keeps the foreground state in one state flow, false until publish first sets it; readers share
 * that flow.
 */
package app.foreground

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ForegroundStatePublisherImpl : ForegroundStatePublisher {
    private val state = MutableStateFlow(false)

    override fun stateFlow(): StateFlow<Boolean> = state

    override fun publish(isInForeground: Boolean) {
        // Publishing the value already held emits nothing to collectors.
        state.value = isInForeground
    }
}
