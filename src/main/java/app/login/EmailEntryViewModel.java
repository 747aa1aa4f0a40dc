/*
 * Declares the contract for an email entry screen's view model, which emits EmailState values
 * through BaseViewModel. The dependencies are passed to the superclass before their null checks
 * run, because the super call must come first.
 */
package app.login;

import app.core5.BaseViewModel;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.network.NetworkStatePublisher;

public abstract class EmailEntryViewModel extends BaseViewModel<EmailState> {

    public EmailEntryViewModel(
            RoutingActionsDispatcher routingActionsDispatcher,
            NetworkStatePublisher networkStatePublisher
    ) {
        super(
                routingActionsDispatcher, networkStatePublisher
        );
        Intrinsics.checkNotNullParameter(
                routingActionsDispatcher, "routingActionsDispatcher"
        );
        Intrinsics.checkNotNullParameter(
                networkStatePublisher, "networkStatePublisher"
        );
    }

    public abstract void onBackClicked();

    public abstract void onEmailChanged(String email);
}
