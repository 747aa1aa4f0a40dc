/*
 * Retry predicate that, when shouldRetry accepts the error, waits for the delay held in state and
 * then multiplies that delay for the next call.
 */
package app.coroutines

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class ExponentialRetryLambda(
    private val shouldRetry: suspend (Throwable) -> Boolean,
    private val state: Ref.LongRef,
    private val multiplier: Int,
) : suspend (Throwable) -> Boolean {
    override suspend operator fun invoke(cause: Throwable): Boolean {
        return if (shouldRetry(cause)) {
            // The delay lives in a shared Ref, so successive calls grow it: starting at 100 with
            // multiplier 2, they wait 100, 200, then 400 ms.
            delay(state.element)
            state.element *= multiplier
            true
        } else false
    }
}
