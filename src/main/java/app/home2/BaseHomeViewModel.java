/*
 * Abstract home view model built on BaseViewModel with HomeState. Subclasses decide which page
 * index may be shown and how a Page is opened, and the constructor only forwards its two
 * dependencies.
 */
package app.home2;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;

public abstract class BaseHomeViewModel extends BaseViewModel<HomeState> {
    public abstract boolean canShowPage(int index);
    public abstract void openPage(Page page);

    public BaseHomeViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
    }
}
