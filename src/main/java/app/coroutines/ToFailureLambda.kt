/*
 * Turns each upstream element into a failed Result for collector.
 */
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<Any?>.toFailure(collector: FlowCollector<Result<T>>) {
    collect {
        // Any element that is not a Throwable makes this cast throw.
        collector.emit(Result.failure(it as Throwable))
    }
}
