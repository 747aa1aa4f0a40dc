package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<Result<T>>.mapResult(collector: FlowCollector<Result<T>>) {
    collect {
        if (it.isSuccess) {
            // a successful result must carry a non-null value
            it.getOrNull()!!
        }
        collector.emit(it)
    }
}
