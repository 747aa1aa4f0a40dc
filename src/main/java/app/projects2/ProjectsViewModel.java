/*
 * Abstract projects-tab screen model typed on ProjectsScreenState. It adds no actions of its own
 * and passes both collaborators to the base view model before null-checking them.
 */
package app.projects2;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import kotlin.jvm.internal.Intrinsics;
import app.routing.RoutingActionsDispatcher;

public abstract class ProjectsViewModel extends BaseViewModel<ProjectsScreenState> {
   public ProjectsViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
      super(routingActionsDispatcher, networkStatePublisher);
      Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
      Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
   }
}
