/*
 * Base for screens that let the user check items in a list. It fixes the state type to
 * ItemListState, passes the dispatcher and publisher on to BaseViewModel, and leaves toggleItem
 * and save to subclasses.
 */
package app.settings.flow;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemListViewModel extends BaseViewModel<ItemListState> {
    public ItemListViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // These checks run after super has received the arguments.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void toggleItem(String itemId);

    public abstract void save();
}
