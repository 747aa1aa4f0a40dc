/*
 * Feeds two target channels from the receiver on a GlobalScope coroutine, so the call returns at
 * once; any failure reaches both targets through a, and finally hands both to
 * Extensions.closeChannel.
 */
package util.bytechannels

import io.ktor.utils.io.f_2
import io.ktor.utils.io.p_2
import io.ktor.utils.io.s_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.Extensions

fun p_2.copyToBoth(
    firstChannel: s_2,
    secondChannel: s_2,
) {
    GlobalScope.launch {
        try {
            val length = 4096L
            // Runs while s() on the source is false and at least one target still has h() false.
            while (!this@copyToBoth.s() && (!firstChannel.h() || !secondChannel.h())) {
                this@copyToBoth.t(length).use { buffer ->
                    try {
                        firstChannel.q(buffer.copy())
                        secondChannel.q(buffer.copy())
                    } catch (cause: Throwable) {
                        this@copyToBoth.p(cause)
                        firstChannel.a(cause)
                        secondChannel.a(cause)
                    }
                }
            }
            // The check is made on the source channel.
            if (this@copyToBoth is f_2) {
                // A non-null b() result is thrown so the outer catch passes it to both targets.
                this@copyToBoth.b()?.let { throw it }
            }
        } catch (cause: Throwable) {
            firstChannel.a(cause)
            secondChannel.a(cause)
        } finally {
            Extensions.closeChannel(firstChannel)
            Extensions.closeChannel(secondChannel)
        }
    }
}
