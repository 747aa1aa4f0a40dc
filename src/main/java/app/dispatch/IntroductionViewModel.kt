/*
 * Marks onboarding complete as soon as this is constructed, via launch; the routing dispatcher and
 * network publisher go only to RoutingDispatchBase.
 */
package app.dispatch

import app.migration3.QuestionnaireStore
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher

internal class IntroductionViewModelImpl(
    retrieveQuestions: QuestionnaireStore,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : RoutingDispatchBase(
    routingActionsDispatcher,
    networkStatePublisher
) {

    init {
        launch {
            retrieveQuestions.questionnaireSource
                .completeOnboarding()
        }
    }
}
