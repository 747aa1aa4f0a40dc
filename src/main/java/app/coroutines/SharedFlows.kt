package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

/**
 * No replay and a buffer of one; emitters suspend when it is full.
 */
fun <T> createEventFlow(): MutableSharedFlow<T> = MutableSharedFlow(0, 1, BufferOverflow.SUSPEND)

/**
 * Replays the latest value to new collectors.
 */
fun <T> createReplayFlow(): MutableSharedFlow<T> = MutableSharedFlow(1, 1, BufferOverflow.SUSPEND)

/**
 * Shares this flow in a scope of its own, replaying the latest value to new collectors; a failure
 * of the upstream is logged by [CoroutineErrorHandler].
 */
fun <T> Flow<T>.shareFlow(sharingStarted: SharingStarted): SharedFlow<T> =
    shareIn(CoroutineScope(Dispatchers.Default + CoroutineErrorHandler()), sharingStarted, 1)

fun <T> Flow<T>.shareFlowEagerly(): SharedFlow<T> = shareFlow(SharingStarted.Eagerly)

/**
 * Wraps every value as a success.
 */
fun <T> Flow<T>.asResult(): Flow<Result<T>> = flow { toSuccess(this) }
