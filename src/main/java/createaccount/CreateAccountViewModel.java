/*
 * Abstract view model for the account-creation screen that emits CreateAccountViewState values.
 * Subclasses implement submitting the form, storing the whole current input, and validating one
 * field at a time.
 */
package createaccount;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreateAccountViewModel extends BaseViewModel<CreateAccountViewState> {
    public CreateAccountViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // The null checks run only after the superclass constructor has already received both
        // arguments, because the super call must come first.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void submit();

    public abstract void updateViewInfo(CreateAccountViewInfo viewInfo);

    public abstract void validateField(FieldType field);
}
