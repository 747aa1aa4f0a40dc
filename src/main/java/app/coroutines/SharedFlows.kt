package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Wraps every value as a success.
 */
fun <T> Flow<T>.asResult(): Flow<Result<T>> = flow { toSuccess(this) }
