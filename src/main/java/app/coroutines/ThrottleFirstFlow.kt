package app.coroutines

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

private class ThrottleFirstFlow<T>(
    private val upstream: FlowCollector<T>,
    private val lastEmitted: Ref.LongRef,
    private val windowMillis: Long,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val now = System.currentTimeMillis()
        // Strictly greater, so a value exactly windowMillis after the last emitted one is still
        // dropped.
        if (now - lastEmitted.element > windowMillis) {
            // Stamped before the downstream emit, so time spent emitting counts toward the window.
            lastEmitted.element = now
            upstream.emit(value)
        }
    }
}

/**
 * Passes a value on only when more than [windowMillis] passed since the last value it passed on.
 */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = flow {
    this@throttleFirst.collect(ThrottleFirstFlow(this, Ref.LongRef(), windowMillis))
}
