package app.coroutines

import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ResultFlowsTest {
    private val boom = IllegalStateException("boom")

    @Test
    fun successesAreUnwrappedInOrderAndFailuresGoTheirOwnWay() = runBlocking {
        val results: Flow<Result<Any>> = flowOf(Result.success(1), Result.failure(boom), Result.success(2))

        assertEquals(listOf<Any?>(1, 2), MapSuccessFlow(FilterSuccessFlow(results)).toList())
        assertEquals(listOf(boom), FilterFailureFlow2(FilterFailureFlow(results)).toList())
    }

    @Test
    fun combinedResultsCarryTheBlocksValueOrTheFailure() = runBlocking {
        val product = combineResults(flowOf(Result.success(2)), flowOf(Result.success(3))) { a, b -> a as Int * b as Int }
        assertEquals(listOf(Result.success<Any>(6)), product.toList())

        val failedSource = combineResults(flowOf(Result.success(2)), flowOf(Result.failure(boom))) { a, _ -> a }
        assertEquals(listOf(Result.failure<Any>(boom)), failedSource.toList())

        val failedBlock = combineResults(flowOf(Result.success(2)), flowOf(Result.success(3))) { _, _ -> throw boom }
        assertEquals(listOf(Result.failure<Any>(boom)), failedBlock.toList())

        val caught = flow<Result<String>> { emitCatching { throw boom } }
        assertEquals(listOf(Result.failure<String>(boom)), caught.toList())
    }

    @Test
    fun retryWaitsLongerEachTimeAndGivesUpOnAFailureItMayNotRetry() = runBlocking {
        var attempts = 0
        val wait = Ref.LongRef().apply { element = 10L }
        val flaky = flow {
            if (++attempts < 3) throw IOException("offline")
            emit("done")
        }
        assertEquals(listOf("done"), flaky.retry(5, ExponentialRetryLambda({ it is IOException }, wait, 2)).toList())
        assertEquals(3, attempts)
        assertEquals(40L, wait.element)

        val refused = flow<String> { throw boom }.retry(5, ExponentialRetryLambda({ it is IOException }, Ref.LongRef(), 2))
        assertSame(boom, assertThrows(IllegalStateException::class.java) { runBlocking { refused.toList() } })
    }
}
