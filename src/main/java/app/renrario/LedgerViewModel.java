/*
 * Abstract base for view models whose states are LedgerViewState values; it adds refresh to what
 * BaseViewModel provides.
 */
package app.renrario;

import app.core5.BaseViewModel;

import app.routing.RoutingActionsDispatcher;

import app.network.NetworkStatePublisher;

import kotlin.jvm.internal.Intrinsics;

public abstract class LedgerViewModel extends BaseViewModel<LedgerViewState> {

    public abstract void refresh();

    public LedgerViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        // Java requires the super call first, so BaseViewModel receives both arguments before
        // these null checks run.
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }
}
