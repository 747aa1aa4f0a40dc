package app.profile

import app.core5.BaseViewModel
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher

/**
 * The profile screen's actions: the user's completed actions, badges, earned leaves and settings,
 * an action's details, and the subscription offer.
 */
abstract class ProfileViewModel(
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : BaseViewModel<ProfileScreenState>(routingActionsDispatcher, networkStatePublisher) {
    abstract fun showActionDetails(id: String)

    abstract fun showBadgesFromSeeAll()

    /**
     * Separate members for the count button and the see-all link, so each tap has its own entry
     * point.
     */
    abstract fun showCompletedActionsFromCountButton()

    abstract fun showCompletedActionsFromSeeAll()

    abstract fun showRenraRioFromCountButton()

    abstract fun showRenraRioFromSeeAll()

    abstract fun showSettings()

    abstract fun joinGetGreenPlus()
}
