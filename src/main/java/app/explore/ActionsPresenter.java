/*
 * Declares an abstract presenter over ContentState that forwards its routing dispatcher and
 * network state publisher to BaseViewModel. It leaves all fifteen navigation and item operations
 * to subclasses. Most of these take a string id or category; showSearch and the show-list methods
 * take none.
 */
package app.explore;

import app.network.NetworkStatePublisher;
import app.core5.BaseViewModel;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionsPresenter extends BaseViewModel<ContentState> {
    public ActionsPresenter(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // The base constructor runs first, as Java requires, so these checks run only after
        // BaseViewModel has received both arguments. A null still throws here, naming the
        // parameter.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void openPartner(String actionId);

    public abstract void showActionsInCategory(String category);

    public abstract void showGoalDetails(String goalId);

    public abstract void showPopularActionDetails(String actionId);

    public abstract void showSearch();

    public abstract void showRecommendedActionDetails(String actionId);

    public abstract void showTrendingActionDetails(String actionId);

    public abstract void showPopularActions();

    public abstract void showPartnerActionDetails(String actionId);

    public abstract void showAllGoals();

    public abstract void openItem(String actionId);

    public abstract void showTrendingActions();

    public abstract void showRecommendedActions();

    public abstract void remove(String actionId);

    public abstract void showPartnerActions();
}
