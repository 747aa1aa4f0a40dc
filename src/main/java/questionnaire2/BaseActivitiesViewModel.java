/*
 * Declares what the activities question asks of its view model: toggling an activity, sending the
 * selection and going back. The routing dispatcher and network publisher pass straight to
 * BaseViewModel, typed on RoutingState.
 */
package questionnaire2;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.questionnaire.aspects.RoutingState;
import app.routing.RoutingActionsDispatcher;

/**
 * View model of the activities question: the user toggles activities, then sends the selection.
 */
public abstract class BaseActivitiesViewModel extends BaseViewModel<RoutingState> {

    public BaseActivitiesViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
    }

    public abstract void toggle(String activityId);

    public abstract void send();

    public abstract void navigateBack();

    /**
     * Final, so every back press reaches navigateBack; a subclass can change back behaviour only
     * by overriding that method.
     */
    public final void onBack() {
        navigateBack();
    }
}
