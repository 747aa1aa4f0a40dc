/*
 * Forwards boolean values to the wrapped collector unchanged.
 */
package app.robot

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only true values.
 */
class ForegroundRefreshFilter<T>(
    private val upstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null or non-Boolean value makes this cast throw.
        if (value as Boolean) {
            upstream.emit(value)
        }
    }

}
