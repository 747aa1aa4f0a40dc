package app.completedactions;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import np.Intrinsics;
import app.routing.RoutingActionsDispatcher;

/**
 * Base view model whose subclasses handle a routing action string. Both dependencies are
 * null-checked before being passed to BaseViewModel.
 */
public abstract class RoutingPresenter extends BaseViewModel<RoutingState> {
    public abstract void onRouteAction(String routingAction);

    public RoutingPresenter(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        super(routingActionsDispatcher, networkStatePublisher);
    }
}
