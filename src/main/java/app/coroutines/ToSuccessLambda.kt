/*
 * Wraps each upstream element, null included, in Result.success and emits it to collector in
 * order.
 */
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<T>.toSuccess(collector: FlowCollector<Result<T>>) {
    collect {
        collector.emit(Result.success(it))
    }
}
