package app.projects2;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import kotlin.jvm.internal.Intrinsics;
import app.routing.RoutingActionsDispatcher;

/**
 * Screen listing every project; subclasses supply back navigation and project selection.
 */
public abstract class AllProjectsViewModel extends BaseViewModel<AllProjectsState> {
    public abstract void goBack();

    public abstract void selectProject(String projectId);

    /**
     * Both collaborators are checked for null before reaching the base view model.
     */
    public AllProjectsViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        super(routingActionsDispatcher, networkStatePublisher);
    }
}
