/*
 * Runs a suspend block with a fixed receiver under a restricted continuation, through stdlib
 * internals that the suppression makes reachable. The first resume rethrows any failure and calls
 * the block with the receiver and this continuation. If the block suspended, the second resume
 * returns its result, and a third resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Runs the block with its receiver on the first resumption and passes the next result through. */
internal class SuspendReceiverContinuation(
    private val receiver: Any?,
    completion: Continuation<*>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>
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
                return block(receiver, this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
