/*
 * Base view model for screens that emit RoutingState, leaving item toggling and sending to
 * subclasses.
 */
package app.questionnaire.aspects;

import app.core5.BaseViewModel;

import app.routing.RoutingActionsDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.network.NetworkStatePublisher;

public abstract class RoutingViewModel extends BaseViewModel<RoutingState> {

    public RoutingViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // These checks run after the super call, so the base constructor has already received the
        // arguments by the time a null is rejected.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void toggle(String str);

    public abstract void send();

    /**
     * Default back handling delegates to goBack, and subclasses may override it.
     */
    public void onBack() {
        goBack();
    }
}
