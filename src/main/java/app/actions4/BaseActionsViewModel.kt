package app.actions4

import actionslist.ActionsListViewState
import app.core5.BaseViewModel
import app.domain.Action
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher

/**
 * The actions list screen's view model: its list, title and filter states, the filter choice and
 * the opening of an action's details.
 */
abstract class BaseActionsViewModel(
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : BaseViewModel<ActionsListViewState>(routingActionsDispatcher, networkStatePublisher) {
    /**
     * Records that the screen was shown.
     */
    abstract fun trackScreen()

    /**
     * Narrows the shown list; see Action.matches.
     */
    abstract fun applyFilter(filter: ActionFilter)

    /**
     * Opens the details screen for the given action.
     */
    abstract fun showActionDetails(action: Action)
}
