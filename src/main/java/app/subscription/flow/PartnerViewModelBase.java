/*
 * Forwards the routing dispatcher and network publisher to BaseViewModel and then checks both for
 * null.
 */
package app.subscription.flow;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for view models whose state is OverviewHeader; subclasses must supply supportProject.
 */
public abstract class PartnerViewModelBase extends BaseViewModel<OverviewHeader> {

    public PartnerViewModelBase(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // These checks run only after the base constructor has already received both arguments.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void supportProject();
}
