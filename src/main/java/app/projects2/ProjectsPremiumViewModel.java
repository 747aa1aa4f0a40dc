package app.projects2;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import kotlin.jvm.internal.Intrinsics;
import app.routing.RoutingActionsDispatcher;

/**
 * Screen for a premium user's active project, with refresh, impact and top-supporter actions.
 */
public abstract class ProjectsPremiumViewModel extends BaseViewModel<ProjectsPremiumState> {
    public abstract void selectProject(String projectId);

    public abstract void refresh();

    public abstract void showImpact();

    public abstract void showTopSupporters();

    /**
     * Collaborators are null-checked before the base view model gets them.
     */
    public ProjectsPremiumViewModel(RoutingActionsDispatcher routingActionsDispatcher,
                                    NetworkStatePublisher networkStatePublisher) {
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        super(routingActionsDispatcher, networkStatePublisher);
    }
}
