package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Maps each successful result to a [PlaceActionState.CurrentValue]; failures are passed on unchanged.
 */
fun Flow<Result<String>>.errorMap(): Flow<Result<PlaceActionState.CurrentValue>> = flow {
    // Inside the builder, `this` is the FlowCollector, so the label selects the source flow.
    // Result.map rethrows exceptions thrown by the ZipCodeError constructor.
    this@errorMap.collect { value ->
        emit(value.map { PlaceActionState.CurrentValue(it) })
    }
}
