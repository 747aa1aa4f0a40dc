/*
 * Passes each value through, but if less than windowMillis has passed since the last call, it
 * first waits out the rest of the window; lastRef keeps that timestamp across calls.
 */
package app.coroutines

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock

class ThrottleLatestLambda(
    private val lastRef: Ref.LongRef,
    private val windowMillis: Long,
) : suspend (Any?) -> Any? {
    override suspend operator fun invoke(value: Any?): Any? {
        val now = Clock.System.now().toEpochMilliseconds()
        val elapsed = now - lastRef.element
        return if (elapsed > windowMillis) {
            lastRef.element = now
            value
        } else {
            // With a window of 1000 and 300 elapsed, it waits 700 ms, and the time is read again
            // afterwards so the next window starts after the wait.
            delay(windowMillis - elapsed)
            lastRef.element = Clock.System.now().toEpochMilliseconds()
            value
        }
    }
}
