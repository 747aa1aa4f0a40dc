/*
 * Unit tests for Result-based flow helpers and ColorUtils flow factories, all run in runBlocking
 * without Android. They cover splitting a Result flow into unwrapped successes and failures,
 * combineResults and emitCatching turning failures into failed Results, and a retry predicate that
 * grows a shared wait. They also check event, replay and shared flows: what each delivers, what it
 * keeps in its replay cache and how often the upstream runs.
 */
package app.coroutines

import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import ui.ColorUtils

class ResultFlowsTest {
    /**
     * A single shared instance lets failed Results built in different places compare equal, since
     * they hold the same exception.
     */
    private val boom = IllegalStateException("boom")

    @Test
    fun successesAreUnwrappedInOrderAndFailuresGoTheirOwnWay() = runBlocking {
        val results: Flow<Result<Any>> = flowOf(Result.success(1), Result.failure(boom), Result.success(2))

        // From success(1), failure and success(2), the success chain gives [1, 2]. The failure
        // chain gives only the exception.
        assertEquals(listOf<Any?>(1, 2), MapSuccessFlow(FilterSuccessFlow(results)).toList())
        assertEquals(listOf(boom), FilterFailureFlow2(FilterFailureFlow(results)).toList())
    }

    @Test
    fun combinedResultsCarryTheBlocksValueOrTheFailure() = runBlocking {
        // Both sources succeed, so the block's value 2×3=6 comes out wrapped in success.
        val product = combineResults(flowOf(Result.success(2)), flowOf(Result.success(3))) { a, b -> a as Int * b as Int }
        assertEquals(listOf(Result.success<Any>(6)), product.toList())

        // A failed source passes its failure through, so the block's value is not emitted.
        val failedSource = combineResults(flowOf(Result.success(2)), flowOf(Result.failure(boom))) { a, _ -> a }
        assertEquals(listOf(Result.failure<Any>(boom)), failedSource.toList())

        // An exception thrown by the block comes out as a failed Result instead of propagating.
        val failedBlock = combineResults(flowOf(Result.success(2)), flowOf(Result.success(3))) { _, _ -> throw boom }
        assertEquals(listOf(Result.failure<Any>(boom)), failedBlock.toList())

        val caught = flow<Result<String>> { emitCatching { throw boom } }
        assertEquals(listOf(Result.failure<String>(boom)), caught.toList())
    }

    @Test
    fun retryWaitsLongerEachTimeAndGivesUpOnAFailureItMayNotRetry() = runBlocking {
        var attempts = 0
        // The wait starts at 10 and the factor passed below is 2. After the two retries it is
        // 10×2×2=40.
        val wait = Ref.LongRef().apply { element = 10L }
        val flaky = flow {
            // Attempts 1 and 2 throw an IOException and attempt 3 emits, so two retries are
            // needed.
            if (++attempts < 3) throw IOException("offline")
            emit("done")
        }
        assertEquals(listOf("done"), flaky.retry(5, ExponentialRetryLambda({ it is IOException }, wait, 2)).toList())
        assertEquals(3, attempts)
        assertEquals(40L, wait.element)

        // The predicate accepts only IOException, so boom is not retried. The same instance
        // reaches the caller.
        val refused = flow<String> { throw boom }.retry(5, ExponentialRetryLambda({ it is IOException }, Ref.LongRef(), 2))
        assertSame(boom, assertThrows(IllegalStateException::class.java) { runBlocking { refused.toList() } })
    }

    @Test
    fun eventFlowsDeliverEachEventOnceAndReplayFlowsKeepTheLatest() = runBlocking {
        val events = ColorUtils.createEventFlow<String>()
        // No one collects yet, so this event is neither delivered nor kept in the replay cache.
        events.tryEmit("before anyone listens")
        // UNDISPATCHED starts collecting at once, so the collector is subscribed before "a" and
        // "b" are emitted.
        val heard = async(start = CoroutineStart.UNDISPATCHED) { events.take(2).toList() }
        events.emit("a")
        events.emit("b")
        assertEquals(listOf("a", "b"), heard.await())
        assertEquals(emptyList<String>(), events.replayCache)

        val replaying = ColorUtils.createReplayFlow<String>()
        // The replay flow keeps only the latest value, so "old" is dropped.
        replaying.emit("old")
        replaying.emit("new")
        assertEquals(listOf("new"), replaying.replayCache)

        // Of 1, 2, 3, the first value is dropped.
        assertEquals(listOf(2, 3), ColorUtils.asReadonlyFlow(flowOf(1, 2, 3)).toList())
    }

    @Test
    fun sharedFlowsRunTheUpstreamOnceReplayTheLatestAndOutliveItsFailure() = runBlocking {
        var runs = 0
        // The upstream starts at once. After it delivers 2, a new first() gets 2 from replay
        // without running the upstream again.
        val eager = ColorUtils.shareFlowEagerly(flow { runs++; emit(1); emit(2) })
        withTimeout(5_000) { eager.first { it == 2 } }
        assertEquals(2, withTimeout(5_000) { eager.first() })
        assertEquals(1, runs)

        var lazyRuns = 0
        // With Lazily, nothing runs until the first collector. After the 100 ms delay the count is
        // still 0.
        val lazy = ColorUtils.shareFlow(flow { lazyRuns++; emit("loaded") }, SharingStarted.Lazily)
        delay(100)
        assertEquals(0, lazyRuns)
        assertEquals("loaded", withTimeout(5_000) { lazy.first() })

        // The upstream fails after one emission, yet a collector still gets "last good" from
        // replay rather than the failure.
        val failing = ColorUtils.shareFlowEagerly(flow { emit("last good"); throw boom })
        assertEquals("last good", withTimeout(5_000) { failing.first() })
    }
}
