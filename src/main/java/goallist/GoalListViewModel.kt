package goallist

import app.core5.BaseViewModel
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher

/**
 * What the goal list screen asks of its view model: the goals as [GoalListState], and opening a
 * goal's details.
 */
abstract class GoalListViewModel(
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : BaseViewModel<GoalListState>(routingActionsDispatcher, networkStatePublisher) {
    /**
     * Called with the id the goal list adapter emits when a card is clicked.
     */
    abstract fun showGoalDetails(goalId: String)
}
