/*
 * Onboarding view model whose finish step, run in a coroutine through launch, clears the stored
 * actions and then opens the welcome screen.
 */
package app.onboarding2

import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.source.ActionsStore

internal class OnboardingViewModelImpl(
    val firstTimeSource: ActionsStore,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : PagerController(routingActionsDispatcher, networkStatePublisher) {

    override fun finish() = launch {
        // Reset happens before navigation.
        firstTimeSource.resetActions()
        navigate(Navigator::openWelcome)
    }

}
