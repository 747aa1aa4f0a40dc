/*
 * Abstract view model over ViewState that declares the overview screen's operations: joining with
 * billing identifiers and a completion callback, logging an event by category and action, and
 * toggling details.
 */
package app.subscription.flow;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class OverviewViewModelBase extends BaseViewModel<ViewState> {

    /**
     * onJoined takes a Continuation and returns an Object, the shape of a suspending function with
     * no arguments that yields Unit.
     */
    public abstract void joinGetGreenPlus(
            String billingId,
            String billingToken,
            Function1<? super Continuation<? super Unit>, ? extends Object> onJoined
            );

    public abstract void logEvent(String category, String action);

    public abstract void toggleDetails();

    public OverviewViewModelBase(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);

        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }
}
