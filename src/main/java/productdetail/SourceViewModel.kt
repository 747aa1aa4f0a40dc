package productdetail

import app.core5.BaseViewModel
import app.core5.Outcome
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher

/**
 * What the product screen asks of its view model: the product's page, and the sheet's closing.
 */
abstract class SourceViewModel(
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : BaseViewModel<Outcome>(routingActionsDispatcher, networkStatePublisher) {
    /**
     * Called when the user taps "learn more" for the product's page.
     */
    abstract fun learnMore()

    /**
     * Called once the sheet has been hidden, so the screen can be left.
     */
    abstract fun onSheetHidden()
}
