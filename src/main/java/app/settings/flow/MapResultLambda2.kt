package app.settings.flow

import app.domain.ZipCodeError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Maps each successful result to a [ZipCodeError]; failures are passed on unchanged.
 */
fun Flow<Result<String>>.errorMap(): Flow<Result<ZipCodeError>> = flow {
    // Inside the builder, `this` is the FlowCollector, so the label selects the source flow.
    // Result.map rethrows exceptions thrown by the ZipCodeError constructor.
    this@errorMap.collect { value ->
        emit(value.map { ZipCodeError(it) })
    }
}
