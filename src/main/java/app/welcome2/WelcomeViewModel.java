package app.welcome2;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Base for the welcome view model; subclasses supply the lifecycle and input operations declared
 * below.
 */
public abstract
class WelcomeViewModel extends BaseViewModel<WelcomeViewState> {
  public WelcomeViewModel(@NotNull RoutingActionsDispatcher routingActionsDispatcher,
      @NotNull NetworkStatePublisher networkStatePublisher) {
    // super must come first, so it receives both arguments before the null checks run.
    super(routingActionsDispatcher, networkStatePublisher);
    Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
    Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
  }

  public abstract void retry();

  public abstract void start();

  public abstract void setFilter(@NotNull String filter);

  public abstract void setQuery(@NotNull String query);

  public abstract void stop();

  public abstract void reset();
}
