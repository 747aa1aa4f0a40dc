package app.onboarding2

import app.core5.BaseViewModel
import app.core5.Outcome
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher

/**
 * View model of the onboarding pager: [finish] runs when the next button is pressed on the last
 * page.
 */
abstract class PagerController(
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : BaseViewModel<Outcome>(routingActionsDispatcher, networkStatePublisher) {

    /**
     * Each subclass decides where onboarding leads after the last page; nothing here calls this.
     */
    abstract fun finish()
}
