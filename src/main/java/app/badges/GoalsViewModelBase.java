/*
 * Fixes the view model's state type to GoalsState and passes the routing dispatcher and network
 * state publisher on to BaseViewModel.
 */
package app.badges;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract
class GoalsViewModelBase extends BaseViewModel<GoalsState> {
  public GoalsViewModelBase(@NotNull RoutingActionsDispatcher routingActionsDispatcher,
      @NotNull NetworkStatePublisher networkStatePublisher) {
    super(routingActionsDispatcher, networkStatePublisher);
    // These null checks run after super has already received both arguments.
    Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
    Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
  }
}
