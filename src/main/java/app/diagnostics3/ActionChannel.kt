package app.diagnostics3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Tells whether an action run through [withTransient] is still going, so a screen can show its
 * progress.
 */
class ActionChannel {
    /**
     * A count, not a flag: overlapping actions keep progress shown until the last one ends.
     */
    private val running = MutableStateFlow(0)

    fun observe(): Flow<Boolean> = running.map { it > 0 }.distinctUntilChanged()

    suspend fun <T> withTransient(block: suspend () -> T): T {
        running.update { it + 1 }
        try {
            return block()
        } finally {
            // In finally, so a failed or cancelled block still lowers the count.
            running.update { it - 1 }
        }
    }
}
