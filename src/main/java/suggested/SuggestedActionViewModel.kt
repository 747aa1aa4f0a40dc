package suggested

import app.core5.BaseViewModel
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher

/**
 * What the suggested-action interstitial asks of its view model: add the offered action, offer
 * another one, and the sheet's closing.
 */
abstract class SuggestedActionViewModel(
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : BaseViewModel<SuggestedActionViewState>(routingActionsDispatcher, networkStatePublisher) {
    /**
     * Adds the action currently offered.
     */
    abstract fun onAdded()

    /**
     * Asks for a different action to offer.
     */
    abstract fun refreshSuggestedAction()

    /**
     * Called once the sheet has been hidden.
     */
    abstract fun onSheetHidden()
}
