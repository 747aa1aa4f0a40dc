package app.details;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for presenters of the goal details screen; subclasses supply starting an action, sharing
 * the goal and opening an action.
 */
public abstract class RoutingPresenter extends BaseViewModel<GoalDetailsViewState> {

    public abstract void activateAction(String actionId);

    public abstract void shareGoal();

    public abstract void showActionDetails(String actionId);

    public RoutingPresenter(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        // Both collaborators must be non-null and are handed on to the base view model.
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }
}
