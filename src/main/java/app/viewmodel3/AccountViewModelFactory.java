/*
 * Resolves four dependencies from a Koin scope and passes them in a fixed order to a new
 * ProjectsViewModelImpl. The definition parameters are only null-checked and never read. Each call
 * builds a fresh view model; whether the dependencies themselves are shared depends on how the
 * scope defines them.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.projects2.ProjectsViewModelImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import usecase.projects.QueryActiveProject;
import usecase.projects.QuerySubscriptionState;

/**
 * Builds ProjectsViewModelImpl from the subscription-state and active-project queries plus
 * dispatcher and network publisher.
 */
public final class AccountViewModelFactory extends Lambda implements Function2 {
    public static final AccountViewModelFactory INSTANCE = new AccountViewModelFactory();

    public AccountViewModelFactory() {
        // Arity 2 tells the Kotlin Lambda base that invoke takes the scope and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        // Both checks throw before any lookup if the scope or the parameters are null; the quoted
        // string is only the parameter name placed in the error message.
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // The subscription-state query comes before the active-project query in the constructor;
        // both are resolved unqualified.
        return new ProjectsViewModelImpl((QuerySubscriptionState) stateHolder.get(Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class), null, null), (QueryActiveProject) stateHolder.get(Reflection.getOrCreateKotlinClass(QueryActiveProject.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
