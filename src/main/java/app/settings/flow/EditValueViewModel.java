/*
 * Base for screens that edit a single value. It fixes the state type to CurrentValueState, passes
 * the dispatcher and publisher on to BaseViewModel, and leaves save and onValueChanged to
 * subclasses.
 */
package app.settings.flow;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditValueViewModel extends BaseViewModel<CurrentValueState> {
    public EditValueViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // These checks run after super has already received the arguments, so a null argument
        // fails only after the superclass constructor has run.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void save();

    public abstract void onValueChanged(String value);
}
