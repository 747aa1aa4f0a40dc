/*
 * Re-emits upstream results into collector, dropping only successes that hold null.
 */
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<Result<T>>.filterResult(collector: FlowCollector<Result<T>>) {
    collect {
        if (it.isFailure) {
            collector.emit(it)
        }
        else if (it.getOrNull() != null) {
            collector.emit(it)
        }
    }
}
