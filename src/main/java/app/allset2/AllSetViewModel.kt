package app.allset2

import app.core5.BaseViewModel
import app.core5.Outcome
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher

/**
 * View model of the "all set" screen, whose only button calls [startGettingGreen].
 */
abstract class AllSetViewModel(
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : BaseViewModel<Outcome>(routingActionsDispatcher, networkStatePublisher) {

    /**
     * The screen's only action; subclasses decide where it leads.
     */
    abstract fun startGettingGreen()
}
