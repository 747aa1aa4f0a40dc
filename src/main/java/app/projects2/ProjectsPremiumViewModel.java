package app.projects2;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import kotlin.jvm.internal.Intrinsics;
import app.routing.RoutingActionsDispatcher;

/**
 * Screen for a premium user's active project: its details, all projects, its supporters and a
 * supporter's profile.
 */
public abstract class ProjectsPremiumViewModel extends BaseViewModel<ProjectsPremiumState> {
    public abstract void showPublicUserProfile(String userGuid);

    public abstract void showAllProjects();

    public abstract void showActiveProjectDetails();

    public abstract void showAllSupporters();

    /**
     * Collaborators are null-checked once the base view model has them.
     */
    public ProjectsPremiumViewModel(RoutingActionsDispatcher routingActionsDispatcher,
                                    NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }
}
