package search2

import app.core5.BaseViewModel
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher

/**
 * What the search screen asks of its view model: the query as typed, its submission, and the
 * action picked from the results.
 */
abstract class SearchViewModel(
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : BaseViewModel<SearchViewState>(routingActionsDispatcher, networkStatePublisher) {
    /**
     * Receives the query text as typed.
     */
    abstract fun onQueryChanged(searchText: String)

    /**
     * Takes no text: it submits the query the view model already holds.
     */
    abstract fun submitQuery()

    /**
     * The id of the action picked.
     */
    abstract fun selectSuggestion(actionId: String)
}
