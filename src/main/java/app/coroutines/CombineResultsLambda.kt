/*
 * Wraps a two-argument suspend block's outcome in a Result, and lets CancellationException escape
 * unwrapped so cancelling the caller is not reported as a failure.
 */
package app.coroutines

import java.util.concurrent.CancellationException

private class CombineResultsLambda(
    private val block: suspend (Any?, Any?) -> Any?,
) {
    suspend operator fun invoke(t1: Any?, t2: Any?): Result<Any?> = try {
        Result.success(block(t1, t2))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Result.failure<Any?>(t)
    }
}
