/*
 * Declares the actions a log-in screen's view model must handle, emitting LogInState values
 * through BaseViewModel. These actions cover logging in with typed credentials or with a token
 * from either of two external sign-in providers, and reacting to field focus, the call to action
 * and the back button.
 */
package app.login;

import app.core5.BaseViewModel;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.network.NetworkStatePublisher;

/**
 * A view model for a screen that has both a username/email field and a password field.
 */
public abstract class LogInViewModel extends BaseViewModel<LogInState> {

    public LogInViewModel(
            RoutingActionsDispatcher routingActionsDispatcher,
            NetworkStatePublisher networkStatePublisher
    ) {
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void logIn(LogInViewInfo logInFieldInfo);

    public abstract void callToAction();

    public abstract void onFieldFocused(LogInField field);

    public abstract void onBackClicked();

    /**
     * Each token method receives only the token string; typed credentials go through logIn
     * instead.
     */
    public abstract void logInWithFacebook(String token);

    public abstract void logInWithGoogle(String token);
}
