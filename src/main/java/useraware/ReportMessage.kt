package useraware

import ui.ColorUtils
import app.network.NetworkStatePublisher
import app.source.AuthenticationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Makes a source's flow user-aware: it runs only while a user is logged in, starts once the device
 * is online, and stops at logout (nothing more is emitted until the next login). The flow is built
 * once and shared, replaying its latest value.
 */
class ReportMessage(
    val auth: AuthenticationSource,
    private val networkStatePublisher: NetworkStatePublisher,
) {
    /**
     * Each call builds and shares a new flow, so callers keep the returned flow instead of calling
     * again.
     */
    fun <T> userAwareFlow(source: suspend () -> Flow<T>): SharedFlow<T> = flow {
        FlatMapLatestUserFlow(this@ReportMessage) {
            // flatMapLatest cancels the running source flow whenever the network state emits
            // again, and source() is called anew each time.
            BooleanFilterFlow(networkStatePublisher.observeState()).flatMapLatest { source() }
        }(this)
    }.let(ColorUtils::shareFlowEagerly)
}
