/*
 * Uploads the device's push token whenever a refresh is requested and the session state emits
 * true. refresh pushes a marker into tokenState, and tokenFlow restarts its pipeline for each
 * marker: it fetches the token on the main thread, uploads it, and retries network failures. The
 * collector started in init keeps this running for the object's lifetime, and failures that end
 * the pipeline go to UploadExceptionHandler.
 */
package fcm.token

import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import app.coroutines.ExponentialRetryLambda
import ui.ColorUtils
import app.source.AuthenticationSource
import app.source.FcmTokenSource
import app.source.Sentinel
import fcm.FcmTokenProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.logWarning

class FcmTokenHandlerImpl(
    authenticationSource: AuthenticationSource,
    private val tokenSource: FcmTokenSource,
    private val tokenGetter: FcmTokenProvider
) : FcmTokenHandler {

    private val tokenState = ColorUtils.createReplayFlow<Any>()

    /**
     * flatMapLatest cancels an upload still in progress when a new refresh arrives, so only the
     * latest request runs; retry resubscribes to getSessionState, which runs the fetch and upload
     * again.
     */
    private val tokenFlow = tokenState.flatMapLatest {
        authenticationSource.getSessionState()
            .filter { it }
            .map { withContext(Dispatchers.Main) { tokenGetter.fetchToken() } }
            .onEach { tokenSource.uploadFcmToken(it) }
            // Up to 5 retries for retryable failures, starting from a 1000 ms delay
            .retry(5L, ExponentialRetryLambda(::isRetryableFailure, Ref.LongRef().apply { element = 1000L }, 2))
            .catch { UploadExceptionHandler().handleException(currentCoroutineContext(), it) }
    }

    init {
        CoroutineScope(Dispatchers.Default + SupervisorJob() + UploadExceptionHandler()).launch {
            tokenFlow.collect()
        }
    }

    override fun refresh() {
        // tryEmit does not suspend, so refresh can be called from non-coroutine code; its return
        // value is ignored.
        tokenState.tryEmit(Sentinel.marker)
    }

    private fun isRetryableFailure(throwable: Throwable): Boolean {
        // A null errorBody counts as retryable; non-network exceptions skip the retries and go
        // straight to catch.
        return throwable is NetworkException && throwable.errorBody?.code != ErrorBodyCode.DEVICE_ALREADY_REGISTERED
    }

    private class UploadExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A device that is already registered is not logged as a failure.
            if (exception is NetworkException && exception.errorBody?.code == ErrorBodyCode.DEVICE_ALREADY_REGISTERED) {
                return
            }
            logWarning("Fcm token upload failed", exception)
        }
    }
}
