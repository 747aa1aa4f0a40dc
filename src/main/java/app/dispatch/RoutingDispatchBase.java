package app.dispatch;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base view model that requires both collaborators non-null before handing them up.
 */
public abstract class RoutingDispatchBase extends BaseViewModel<Object> {

    public RoutingDispatchBase(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        // Both dependencies are checked first, so a null argument fails here with its parameter
        // name.
        super(routingActionsDispatcher, networkStatePublisher);
    }
}
