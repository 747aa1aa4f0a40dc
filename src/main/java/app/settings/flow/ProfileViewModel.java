/*
 * Forwards its routing dispatcher and network publisher to BaseViewModel and leaves both
 * operations abstract, so all behaviour lives in subclasses. Its state type is ItemListEvent, not
 * ProfileState.
 */
package app.settings.flow;

import app.core5.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;

/**
 * Emits ItemListEvent values and exposes item selection and saving to the list screen.
 */
public abstract class ProfileViewModel extends BaseViewModel<ItemListEvent> {

    public ProfileViewModel(RoutingActionsDispatcher routingActionsDispatcher,
                             NetworkStatePublisher networkStatePublisher) {
        // Java runs super first, so the null checks that follow see the arguments only after
        // BaseViewModel has taken them.
        super(routingActionsDispatcher, networkStatePublisher);

        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }


    /**
     * Takes the item by name. Nothing at this level validates it.
     */
    public abstract void selectItem(String name);

    public abstract void save();

}
