package questionnaire.homeowner;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;

/**
 * View model of the homeowner question: the user chooses yes or no, then submits the choice.
 */
public abstract class HomeownerViewModel extends BaseViewModel<ActionsAdapter> {

    public HomeownerViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
    }

    /**
     * Wired to the no button.
     */
    public abstract void onDecline();

    /**
     * Wired to the yes button.
     */
    public abstract void onAccept();

    /**
     * Wired to the send button, which is enabled once a ChoiceEvent arrives.
     */
    public abstract void submitAnswer();
}
