package net.zenvator

import io.ktor.utils.io.f_2
import io.ktor.utils.io.p_2
import io.ktor.utils.io.r_2

class EngineExceptionMapper(
    val channel: p_2,
    val destination: f_2,
) {
    // Copies the source channel without a limit; a failure is passed back to the source channel.
    suspend fun copyToDestination() {
        try {
            // Long.MAX_VALUE sets no practical byte limit, so the copy runs until the channel
            // ends.
            r_2.a(channel, destination, Long.MAX_VALUE)
        } catch (cause: Throwable) {
            // Any throwable, cancellation included, is handed to the source channel and not
            // rethrown.
            channel.p(cause)
        }
    }
}
