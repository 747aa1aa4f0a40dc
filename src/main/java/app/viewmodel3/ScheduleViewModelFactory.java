/*
 * Builds one GoalsViewModel per invocation from three unqualified Koin lookups and ignores the
 * definition parameters beyond a null check. The goal list source is the same type that the
 * goal-list and goal-detail factories in this package also resolve.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import i3.GoalListSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.badges.GoalsViewModel;

/**
 * Builds the badges view model (GoalsViewModel, bound as GoalsViewModelBase) from a goal list source plus the dispatcher and network publisher.
 */
public final class ScheduleViewModelFactory extends Lambda implements Function2 {
    public static final ScheduleViewModelFactory INSTANCE = new ScheduleViewModelFactory();

    public ScheduleViewModelFactory() {
        // Arity 2: the scope receiver and the definition parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        // Throws for a null input before any lookup.
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // The order is goal list source, dispatcher, network publisher; a missing definition
        // throws before construction.
        return new GoalsViewModel((GoalListSource) stateHolder.get(Reflection.getOrCreateKotlinClass(GoalListSource.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
