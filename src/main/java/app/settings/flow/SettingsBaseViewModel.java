/*
 * Base for a settings screen with one editable value and a submit action. It fixes the state type
 * to ActionState and leaves onSubmit and onValueChanged to subclasses.
 */
package app.settings.flow;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsBaseViewModel extends BaseViewModel<ActionState> {

    public SettingsBaseViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // These checks run after super has already received both arguments.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void onSubmit();

    public abstract void onValueChanged(String value);

}
