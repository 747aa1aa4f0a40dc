/*
 * Declares the home screen's view model contract as an abstract subclass of BaseViewModel typed to
 * HomeViewState, so the states it handles are the HomeViewState variants. The constructor passes
 * the routing dispatcher and the network-state publisher to the base class and then rejects null
 * for either one. Every event entry point is abstract. Most take a string id of a notification,
 * action or goal, while showCompleteActionDialog takes a whole Action.
 */
package app.home;

import app.core5.BaseViewModel;
import app.domain.Action;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the Home screen.
 */
public abstract class HomeViewModel extends BaseViewModel<HomeViewState> {

    public HomeViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // These checks run only after super has received both arguments, so a null reaches the
        // base constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    /**
     * Every event handler is left to the subclass; this class holds no event logic itself. The
     * names are those the home screen's listeners and function references call.
     */
    public abstract void showRenraRio();
    public abstract void showSavedActions();
    public abstract void showRecommendedActions();
    public abstract void onResume();
    public abstract void notificationClicked(String id);
    public abstract void notificationDismissed(String id);
    public abstract void completeAction(String id);
    public abstract void showRepeatingActions();
    public abstract void showCompleteActionDialog(Action action);
    public abstract void joinAction(String id);
    public abstract void showActionDetails(String id);
    public abstract void onShowMoreClicked();
    public abstract void showGoalDetails(String id);
    public abstract void showAllGoals();
    public abstract void saveAction(String id);
    public abstract void removeAction(String id);
    public abstract void showRecommendedActionDetails(String id);
    public abstract void leaveAction(String id);
}
