/*
 * Produces a cold flow of Unit ticks: each collection waits initialDelay, then emits and waits
 * period in a loop until its coroutine is no longer active.
 */
package app.coroutines

import kotlin.time.Duration
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

private class TickerFlowLambda(
    private val initialDelay: Duration,
    private val period: Duration,
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        delay(initialDelay)
        // The period counts from when emit returns, so a slow collector spreads the ticks further
        // apart, and delay also ends the loop on cancellation by throwing.
        while (currentCoroutineContext().isActive) {
            collector.emit(Unit)
            delay(period)
        }
    }
}

/**
 * Emits Unit after [initialDelay] and then once every [period].
 */
@JvmName("tickerFlow")
fun tickerFlow(initialDelay: Duration, period: Duration): Flow<Unit> = flow { TickerFlowLambda(initialDelay, period)(this) }
