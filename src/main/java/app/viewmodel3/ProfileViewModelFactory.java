/*
 * Creates ProjectsPremiumViewModel2 by resolving all six constructor arguments from a Koin scope
 * at call time. The view model is rebuilt on each invocation, while the shared INSTANCE carries no
 * state. The definition parameters fill the two-argument function shape and are never read. Any
 * type without an unqualified definition in the scope makes the call throw before construction.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import impact.ImpactMessageQuery;
import app.projects2.ProjectsPremiumViewModel2;
import app.refresh.RefreshProjects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import usecase.projects.QueryActiveProject;
import usecase.projects.QueryProjectTiersInfo;

/**
 * Builds ProjectsPremiumViewModel2 from the active-project and tiers queries, the impact message
 * query and the projects refresh, plus dispatcher and network publisher.
 */
public final class ProfileViewModelFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance; every invocation goes through it.
     */
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        // Arity 2 for the Kotlin Lambda base: the scope receiver and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        // Null inputs throw here with the quoted parameter name, before any scope lookup runs.
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Constructor order: active-project query, tiers query, impact message query, projects
        // refresh, dispatcher, network publisher.
        return new ProjectsPremiumViewModel2((QueryActiveProject) stateHolder.get(Reflection.getOrCreateKotlinClass(QueryActiveProject.class), null, null), (QueryProjectTiersInfo) stateHolder.get(Reflection.getOrCreateKotlinClass(QueryProjectTiersInfo.class), null, null), (ImpactMessageQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(ImpactMessageQuery.class), null, null), (RefreshProjects) stateHolder.get(Reflection.getOrCreateKotlinClass(RefreshProjects.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
