package app.details;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for presenters of the action details screen; subclasses supply dismiss, screen and URL
 * routing.
 */
public abstract class RoutingPresenter extends BaseViewModel<ActionDetailsViewState> {

    public abstract void dismiss();

    public abstract void openScreen(String screen);

    public abstract void openUrl(String url);

    public RoutingPresenter(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        // Both collaborators must be non-null and are handed on to the base view model.
        super(routingActionsDispatcher, networkStatePublisher);
    }
}
