/*
 * Abstract base that fixes the view-model state type to CtaState and forwards the routing
 * dispatcher and network publisher to BaseViewModel.
 */
package app.subscription.flow;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class CtaViewModelBase extends BaseViewModel<CtaState> {

    public CtaViewModelBase(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // Java requires the super call first, so BaseViewModel receives the arguments before these
        // checks run.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }
}
