package app.viewmodel3;

import goallist.GoalListViewModelImpl;
import app.actions.ShowGoalDetails;
import app.routing.RoutingActionsDispatcher;
import i3.GoalListSource;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;

/**
 * Builds the goal list view model; the arguments object is required non-null even though nothing
 * is read from it.
 */
public final class CheckoutViewModelFactory extends Lambda implements Function2 {
    public static final CheckoutViewModelFactory INSTANCE = new CheckoutViewModelFactory();

    public CheckoutViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Dependencies are passed positionally, so a reordered constructor would still compile
        // only if the types also changed.
        return new GoalListViewModelImpl((ShowGoalDetails) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ShowGoalDetails.class), null), (GoalListSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(GoalListSource.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
