/*
 * Declares a view model base whose state stream carries ErrorActionState values. It leaves
 * choosing an action and saving to subclasses.
 */
package app.settings.flow;

import app.core5.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;

public abstract class ActionViewModel extends BaseViewModel<ErrorActionState> {

    public ActionViewModel(RoutingActionsDispatcher routingActionsDispatcher,
                           NetworkStatePublisher networkStatePublisher) {
        // Java requires the super call first, so the null checks below run only after
        // BaseViewModel has already received both arguments.
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void selectAction(String action);

    public abstract void save();
}
