package app.details;

import app.core5.BaseViewModel;
import app.domain.ExternalLink;
import app.domain.Product;
import app.domain.Video;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for the action details screen: every user event the screen can raise is an abstract hook,
 * and the router and network publisher go to the base view model.
 */
public abstract class ActionDetailsViewModel extends BaseViewModel<ActionDetailsViewState> {

    public abstract void onRefresh();

    public abstract void onRetry();

    public abstract void onClose();

    public abstract void onBackPressed();

    public abstract void onLinkClick(String url);

    public abstract void onTextEntered(String text);

    public abstract void onShare();

    public abstract void onCategorySelected(ExternalLink category);

    public abstract void onLeafSelected(Product leaf);

    public abstract void onStatusSelected(Video status);

    public ActionDetailsViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);

        // The super call runs first, so these null checks guard only this class's own contract and
        // not the base constructor.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

}
