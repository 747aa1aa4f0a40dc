/*
 * Declares a view model base publishing PlaceActionState values. Subclasses must implement picking
 * a place by its string and clearing the current choice.
 */
package app.settings.flow;

import app.core5.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;

public abstract class PlaceViewModel extends BaseViewModel<PlaceActionState> {

    public PlaceViewModel(RoutingActionsDispatcher routingActionsDispatcher,
                           NetworkStatePublisher networkStatePublisher) {
        // super must come first in Java, so the null checks after it run once BaseViewModel
        // already holds both arguments.
        super(routingActionsDispatcher, networkStatePublisher);

        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void selectPlace(String place);

    public abstract void clearSelection();
}
