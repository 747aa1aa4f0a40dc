package app.startup

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shows the initial screen with no completion callback ([ScreenResolver.ScreenResolverDefaults]).
 */
suspend fun ScreenResolver.resolve() {
    // Hands this coroutine's continuation to the Java-style resolve, which may complete without
    // suspending.
    suspendCoroutineUninterceptedOrReturn<Unit> { ScreenResolver.ScreenResolverDefaults.resolve(this, it) }
}
