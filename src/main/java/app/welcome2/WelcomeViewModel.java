/*
 * Declares the welcome screen's view model contract over WelcomeViewState. Subclasses supply
 * log-in, plain sign-up, and sign-up from a Facebook or Google token, plus showing the privacy
 * policy and terms of use. Routing and network state go to BaseViewModel.
 */
package app.welcome2;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract
class WelcomeViewModel extends BaseViewModel<WelcomeViewState> {
  public WelcomeViewModel(@NotNull RoutingActionsDispatcher routingActionsDispatcher,
      @NotNull NetworkStatePublisher networkStatePublisher) {
    super(routingActionsDispatcher, networkStatePublisher);
    // The null checks come after the super call, so BaseViewModel receives both arguments before
    // either is checked.
    Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
    Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
  }

  public abstract void logIn();

  public abstract void showPrivacyPolicy();

  public abstract void showTermsOfUse();

  public abstract void signUp();

  public abstract void signUpWithFacebook(@NotNull String token);

  public abstract void signUpWithGoogle(@NotNull String token);
}
