package startup

import app.startup.CallbackScheduler
import app.startup.ScreenResolver
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Runs a scheduled action once the initial screen has been resolved and shown.
 */
class CallbackSchedulerImpl(private val screenResolver: ScreenResolver) : CallbackScheduler {

    /**
     * Runs on the main dispatcher.
     */
    private val scope = MainScope()

    override fun schedule(action: Function0<Unit>) {
        scope.launch {
            // Suspends until showInitialScreen resumes the continuation, or goes on at once if it
            // returns anything but COROUTINE_SUSPENDED.
            suspendCoroutineUninterceptedOrReturn<Unit> { screenResolver.showInitialScreen(it, action) }
        }
    }
}
