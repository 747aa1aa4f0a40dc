package app.network

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds the last published connectivity. Nothing is emitted before the first publish, and a
 * repeated value is not emitted again.
 */
class NetworkStatePublisherImpl : NetworkStatePublisher {
    /**
     * Replay 1 keeps the last value for late collectors; with DROP_OLDEST, tryEmit always
     * succeeds, the newest value replacing the older one.
     */
    private val state = MutableSharedFlow<Boolean>(1, 0, BufferOverflow.DROP_OLDEST)

    override fun observeState(): Flow<Boolean> = state.distinctUntilChanged()

    override fun publish(isConnected: Boolean) {
        state.tryEmit(isConnected)
    }
}
