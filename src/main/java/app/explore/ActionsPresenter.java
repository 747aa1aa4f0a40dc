package app.explore;

import app.network.NetworkStatePublisher;
import app.core5.BaseViewModel;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contract for the explore screen's view model; both dependencies are handed to the base class
 * before they are null-checked here.
 */
public abstract class ActionsPresenter extends BaseViewModel<ContentState> {
    public ActionsPresenter(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    /**
     * Id arguments are passed through as given; this class does not check them for null or
     * emptiness.
     */
    public abstract void onActionClicked(String actionId);

    public abstract void onCategoryClicked(String categoryId);

    public abstract void onGoalClicked(String goalId);

    public abstract void onPopularItemClicked(String itemId);

    public abstract void onRetryClicked();

    public abstract void onRecommendedItemClicked(String itemId);

    public abstract void onTrendingItemClicked(String itemId);

    public abstract void onSeeAllActionsClicked();

    public abstract void onPartnerClicked(String partnerId);

    public abstract void onSeeAllGoalsClicked();

    public abstract void onSearchQueryChanged(String query);

    public abstract void onSearchClicked();

    /**
     * Subclasses decide what loading happens on show, retry and refresh; the base does not order
     * them.
     */
    public abstract void onScreenShown();

    public abstract void onShareClicked(String itemId);

    public abstract void onRefresh();
}
