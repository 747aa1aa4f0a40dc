/*
 * Abstract view-model base, typed to Outcome, that forwards a routing dispatcher and a
 * network-state publisher to BaseViewModel and adds no members of its own.
 */
package app.dispatch;

import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base view model that hands both collaborators up, then requires them non-null.
 */
public abstract class RoutingDispatchBase extends BaseViewModel<Outcome> {

    public RoutingDispatchBase(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // Java requires the super call to come first, so these checks fire only after
        // BaseViewModel's constructor has already received the arguments.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }
}
