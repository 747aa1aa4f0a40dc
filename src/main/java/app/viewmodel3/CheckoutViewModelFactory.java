/*
 * Creates a GoalListViewModelImpl from a goal-details action, a goal list source, the routing
 * dispatcher and the network publisher, each resolved from the Koin scope on every invocation. The
 * definition parameters are unused beyond the null check.
 */
package app.viewmodel3;

import goallist.GoalListViewModelImpl;
import app.actions.ShowGoalDetails;
import app.routing.RoutingActionsDispatcher;
import i3.GoalListSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CheckoutViewModelFactory extends Lambda implements Function2 {
    /**
     * Single instance with no fields, so sharing it across registrations leaves no state to guard.
     */
    public static final CheckoutViewModelFactory INSTANCE = new CheckoutViewModelFactory();

    public CheckoutViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Arguments are evaluated left to right, so a failing lookup stops the later lookups and
        // no view model is created.
        return new GoalListViewModelImpl((ShowGoalDetails) stateHolder.get(Reflection.getOrCreateKotlinClass(ShowGoalDetails.class), null, null), (GoalListSource) stateHolder.get(Reflection.getOrCreateKotlinClass(GoalListSource.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
