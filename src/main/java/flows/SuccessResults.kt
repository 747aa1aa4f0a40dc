package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Wraps each value in a successful Result. */
fun <T> Flow<T>.asSuccessResults(): Flow<Result<T>> = map { Result.success(it) }
