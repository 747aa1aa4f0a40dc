/*
 * Concrete projects-tab model that registers a ProjectsStateFactory as the producer of its state
 * and defines nothing else.
 */
package app.projects2;

import app.network.NetworkStatePublisher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.routing.RoutingActionsDispatcher;
import usecase.projects.QueryActiveProject;
import usecase.projects.QuerySubscriptionState;

public final class ProjectsViewModelImpl extends ProjectsViewModel {

   public ProjectsViewModelImpl(QuerySubscriptionState querySubscriptionState, QueryActiveProject queryActiveProject, RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
      super(routingActionsDispatcher, networkStatePublisher);
      Intrinsics.checkNotNullParameter(querySubscriptionState, "querySubscriptionState");
      Intrinsics.checkNotNullParameter(queryActiveProject, "queryActiveProject");
      Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
      Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
      // Both use cases go only to the factory; the view model keeps no reference to them.
      ProjectsStateFactory stateFactory = new ProjectsStateFactory(querySubscriptionState, queryActiveProject);
      // Registered under the abstract SubscriptionState class, since the mapper emits either the
      // premium or the free subclass. The shared flow replays the latest state and drops the
      // oldest buffered one when full.
      this.registerState(Reflection.getOrCreateKotlinClass(ProjectsScreenState.SubscriptionState.class), stateFactory, SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true);
   }
}
