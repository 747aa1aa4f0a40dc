/*
 * Base for the password-change screen. It fixes the state type to PasswordFormState and leaves all
 * five user actions to subclasses: the two field-change handlers, submit, cancel and
 * forgot-password.
 */
package app.settings.flow;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class PasswordFormViewModel extends BaseViewModel<PasswordFormState> {
    public PasswordFormViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // These checks run after super has already received both arguments.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void onCancel();

    public abstract void onCurrentPasswordChanged(String currentPassword);

    public abstract void onNewPasswordChanged(String newPassword);

    public abstract void onSubmit();

    public abstract void showForgotPassword();
}
