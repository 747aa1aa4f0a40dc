/*
 * Abstract view model for an action's details screen: it fixes the state type to DetailsState and
 * declares the user events a concrete subclass must handle, from accepting, quitting or sharing
 * the action to opening related actions, categories, links, products and videos.
 */
package app.details;

import app.core5.BaseViewModel;
import app.domain.ExternalLink;
import app.domain.Product;
import app.domain.Video;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionDetailsViewModel extends BaseViewModel<DetailsState> {

    public abstract void acceptAction();

    public abstract void closeDetails();

    public abstract void quitAction();

    public abstract void shareAction();

    public abstract void showActionDetails(String actionId);

    public abstract void showActionsInCategory(String category);

    public abstract void showCompleteActionDialog();

    public abstract void showExternalLink(ExternalLink externalLink);

    public abstract void showProduct(Product product);

    public abstract void showVideo(Video video);

    public ActionDetailsViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);

        // Java requires super first, so these null checks run only after the base has already
        // received the arguments.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

}
