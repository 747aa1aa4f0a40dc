/*
 * Wraps a suspend block as a restricted-suspension continuation, using stdlib internal classes
 * that the file-level suppression makes reachable. The first resume rethrows any failure, then
 * runs the block with this continuation. If the block suspended, the next resume returns its
 * result, and any later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Runs the block on the first resumption and passes the next result through. */
internal class SuspendBlockContinuation(
    completion: Continuation<*>,
    private val block: Function1<Continuation<Any?>, Any?>
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    /**
     * 0 before the block runs, 1 while it is suspended, 2 once its result has been returned.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                return block(this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
