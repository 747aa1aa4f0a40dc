/*
 * Abstract all-projects screen model whose state type is AllProjectsState. It exposes two
 * navigation entry points: opening the subscription upsell and opening one project by id.
 */
package app.projects2;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import kotlin.jvm.internal.Intrinsics;
import app.routing.RoutingActionsDispatcher;

public abstract class AllProjectsViewModel extends BaseViewModel<AllProjectsState> {
    public abstract void showSubscriptionUpsell();

    public abstract void showProjectDetails(String projectId);

    public AllProjectsViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // The null checks run after the base constructor has already received both arguments.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }
}
