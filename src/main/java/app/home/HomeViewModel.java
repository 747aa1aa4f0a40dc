package app.home;

import app.core5.BaseViewModel;
import app.domain.Action;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import runtime.Intrinsics;

/**
 * ViewModel for the Home screen.
 */
public abstract class HomeViewModel extends BaseViewModel<HomeViewState> {

    /**
     * Both dependencies are passed to the base class before the null checks run, so the base
     * constructor sees them unchecked.
     */
    public HomeViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    /**
     * Every event handler is left to the subclass; this class holds no event logic itself.
     */
    public abstract void onRetry();
    public abstract void onBackClicked();
    public abstract void onProfileClicked(String s);
    public abstract void onResume();
    public abstract void onNotificationClicked(String id);
    public abstract void onDismissNotification(String id);
    public abstract void onCompleteClicked();
    public abstract void onKeepClicked();
    /**
     * Takes the whole Action rather than an id, unlike the other click handlers.
     */
    public abstract void onChallengeCompleted(Action action);
    public abstract void onShareClicked(String id);
    public abstract void onActionClicked(String id);
    public abstract void onShowMoreClicked();
    public abstract void onGoalClicked(String id);
    public abstract void onSeeAllGoals();
    public abstract void onGreetingShown(String userName);
    public abstract void onPartnerClicked(String s);
    public abstract void onRecommendedClicked(String id);
}
