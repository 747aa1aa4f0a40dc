/*
 * Maps a flow of position results to header results by collecting, for each good position, the
 * message flow from transform and pairing each message result with that position.
 */
package app.renrario

import app.domain.ImpactMessage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

// Switches to the flow for the latest position; a failed position result is passed on as is.
@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<Result<Int>>.flatMapLatestResult(transform: (Int) -> Flow<Result<ImpactMessage>>): Flow<Result<LedgerViewState.Header>> {
    // transformLatest cancels the running emitAll when a newer position comes, so headers from an
    // older position stop.
    return this.transformLatest { result ->
        val exception = result.exceptionOrNull()
        if (exception == null) {
            val position = result.getOrThrow()
            emitAll(transform(position).flatMapFirstResult(position))
        } else {
            emit(Result.failure(exception))
        }
    }
}

/**
 * Failed message results stay failures, and only successes become headers keyed by key.
 */
fun Flow<Result<ImpactMessage>>.flatMapFirstResult(key: Int): Flow<Result<LedgerViewState.Header>> {
    return flow {
        this@flatMapFirstResult.collect(MapResultCollector(this, key))
    }
}
