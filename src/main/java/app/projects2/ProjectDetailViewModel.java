/*
 * Abstract project-detail screen model whose state is SupportersState and whose single action
 * opens a supporter's public profile by user id. Both collaborators reach the base view model
 * before their null checks run.
 */
package app.projects2;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import kotlin.jvm.internal.Intrinsics;
import app.routing.RoutingActionsDispatcher;

public abstract class ProjectDetailViewModel extends BaseViewModel<SupportersState> {
    public abstract void showPublicUserProfile(String userGuid);

    public ProjectDetailViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }
}
