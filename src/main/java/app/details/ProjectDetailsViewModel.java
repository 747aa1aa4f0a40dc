/*
 * Abstract view model that fixes its state type to ProjectDetailsViewState and hands its routing
 * dispatcher and network-state publisher to BaseViewModel; concrete subclasses supply the event
 * handlers.
 */
package app.details;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for the project details screen, exposing retry, share, support, members and link events.
 */
public abstract class ProjectDetailsViewModel extends BaseViewModel<ProjectDetailsViewState> {

    public abstract void onRetry();

    public abstract void shareProject();

    public abstract void supportProject();

    public abstract void showProjectMembers();

    /**
     * Takes the link as a plain url string.
     */
    public abstract void showExternalLink(String url);

    public ProjectDetailsViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);

        // These null checks follow super, since Java requires that call first.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

}
