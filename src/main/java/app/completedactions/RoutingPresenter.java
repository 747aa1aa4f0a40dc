package app.completedactions;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import kotlin.jvm.internal.Intrinsics;
import app.routing.RoutingActionsDispatcher;

/**
 * Base view model of the completed-actions list, whose subclasses open an action's details. Both
 * dependencies are null-checked after being passed to BaseViewModel.
 */
public abstract class RoutingPresenter extends BaseViewModel<RoutingState> {
    public abstract void showActionDetails(String actionId);

    public RoutingPresenter(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }
}
