/*
 * Abstract view model for the routing screen, typed to RoutingState. Subclasses decide how
 * selecting a place, the call to action and going back to the homeowner change that state.
 */
package app.routing;

import app.core5.BaseViewModel;

import app.routing.RoutingActionsDispatcher;

import app.network.NetworkStatePublisher;

import kotlin.jvm.internal.Intrinsics;

public abstract class RoutingPresenter extends BaseViewModel<RoutingState> {
    public RoutingPresenter(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // These checks run after the super call, so BaseViewModel receives the arguments before
        // they are validated here.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void selectPlace(String name);

    public abstract void onCallToAction();

    public abstract void backToHomeowner();
}
