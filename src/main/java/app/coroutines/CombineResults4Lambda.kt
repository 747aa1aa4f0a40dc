/*
 * Runs a five-argument suspend block, turning a normal return into Result.success and any thrown
 * error into Result.failure, while cancellation is rethrown so the coroutine still stops.
 */
package app.coroutines

import java.util.concurrent.CancellationException

private class CombineResults4Lambda(
    private val block: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
) {
    suspend operator fun invoke(t1: Any?, t2: Any?, t3: Any?, t4: Any?, t5: Any?): Result<Any?> = try {
        Result.success(block(t1, t2, t3, t4, t5))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Result.failure<Any?>(t)
    }
}
