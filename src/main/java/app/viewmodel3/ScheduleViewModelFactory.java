package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import i3.GoalListSource;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;
import app.badges.BadgesViewModelImpl;

/**
 * Builds BadgesViewModelImpl from a goal list source plus the dispatcher and network publisher.
 */
public final class ScheduleViewModelFactory extends Lambda implements Function2 {
    public static final ScheduleViewModelFactory INSTANCE = new ScheduleViewModelFactory();

    public ScheduleViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        // The arguments object must be non-null but is otherwise unused.
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        return new BadgesViewModelImpl((GoalListSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(GoalListSource.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
