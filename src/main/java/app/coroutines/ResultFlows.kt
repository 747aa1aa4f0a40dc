/*
 * Helpers that split Result flows into success and failure streams and then recombine them.
 * combineResults feeds the unwrapped successes of each source into combine, runs block on the
 * latest values, and merges that with each source's failures. Errors from any source therefore
 * reach the collector while combining goes on. emitCatching captures a block's outcome as a Result
 * before emitting it.
 */
package app.coroutines

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * getOrThrow cannot throw here, because the filter lets only successes through.
 */
fun Flow<Result<Any>>.filterSuccess() =
    filter { it.isSuccess }
        .map { it.getOrThrow() }

fun Flow<Result<Any>>.filterFailure() =
    filter { it.isFailure }

// Combines the successful values; failures of any source are passed through.
fun combineResults(
    flow1: Flow<Result<Any>>,
    flow2: Flow<Result<Any>>,
    flow3: Flow<Result<Any>>,
    block: suspend (Any, Any, Any) -> Any,
) = merge(
    combine(flow1.filterSuccess(), flow2.filterSuccess(), flow3.filterSuccess()) { t1, t2, t3 ->
        try {
            Result.success(block(t1, t2, t3))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure<Any>(t)
        }
    },
    flow1.filterFailure().map { it.onFailure { t -> Result.failure<Any>(t) } },
    flow2.filterFailure().map { it.onFailure { t -> Result.failure<Any>(t) } },
    flow3.filterFailure().map { it.onFailure { t -> Result.failure<Any>(t) } },
)

/**
 * combine emits nothing until both sources have produced at least one success, but failures still
 * pass through before that.
 */
fun combineResults(
    flow1: Flow<Result<Any>>,
    flow2: Flow<Result<Any>>,
    block: suspend (Any, Any) -> Any,
) = merge(
    combine(flow1.filterSuccess(), flow2.filterSuccess()) { t1, t2 ->
        try {
            Result.success(block(t1, t2))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure<Any>(t)
        }
    },
    flow1.filterFailure().map { it.onFailure { t -> Result.failure<Any>(t) } },
    flow2.filterFailure().map { it.onFailure { t -> Result.failure<Any>(t) } },
)

suspend fun <V> FlowCollector<Result<V>>.emitCatching(
    block: suspend () -> V,
) {
    val result = try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than emitted as a failure, so a cancelled collector
        // stops instead of receiving an error value.
        throw e
    } catch (t: Throwable) {
        Result.failure<V>(t)
    }
    emit(result)
}
