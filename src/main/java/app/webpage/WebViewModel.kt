/*
 * View model for the web page screen. Its single state is fixed at construction: the page title
 * and an address made from the base URL, "/pages/" and the page path. For PageItems.Faq, for
 * example, the address ends in "/pages/faq".
 */
package app.webpage

import app.core5.ApiConfig
import app.core5.BaseViewModel
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Shows one page, served under the app's base address (a setting, see [ApiConfig]).
 */
class WebViewModel(
    pageItems: PageItems,
    apiConfig: ApiConfig,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : BaseViewModel<WebViewState>(routingActionsDispatcher, networkStatePublisher) {

    init {
        // The shared flow replays the latest state to each new collector and, when its buffer is
        // full, drops the oldest value instead of suspending.
        registerState(
            WebViewState::class,
            { flowOf(Result.success(WebViewState(pageItems.title, "${apiConfig.baseUrl}/pages/${pageItems.path}"))) },
            MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
            true,
        )
    }

    fun onBackClicked() = goBack()
}
