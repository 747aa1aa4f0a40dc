/*
 * Creates an AllSetViewModelImpl on each invocation by pulling every constructor argument from a
 * Koin scope. Most collaborators are refresh use cases for profile, settings, projects and goals.
 * Alongside them come the actions store, action reporting, and the subscription-state and
 * active-project queries, with the routing dispatcher and network publisher last, as elsewhere in
 * this package.
 */
package app.viewmodel3;

import app.source.ActionsStore;
import app.actions.ReportActionsUseCase;
import app.routing.RoutingActionsDispatcher;
import app.refresh.RefreshGoals;
import kotlin.jvm.functions.Function2;
import profile.usecase.RefreshProfile;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import allset.AllSetViewModelImpl;
import usecase.projects.QueryActiveProject;
import usecase.projects.QuerySubscriptionState;
import app.refresh.RefreshProjects;
import usecase.settings.RefreshSettings;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds AllSetViewModelImpl, bound as AllSetViewModel; the saved-state arguments are only
 * null-checked, all ten dependencies come from the state holder.
 */
public final class ListViewModelFactory extends Lambda implements Function2 {
    public static final ListViewModelFactory INSTANCE = new ListViewModelFactory();

    public ListViewModelFactory() {
        // Arity 2 for the scope receiver and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        // Throws on a null scope or null parameters before any lookup.
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Constructor order: actions store, profile refresh, settings refresh, action reporting,
        // projects refresh, goals refresh, subscription state, active project, dispatcher, network
        // publisher. Each get is unqualified and throws when the scope lacks a definition, which
        // stops the remaining lookups.
        return new AllSetViewModelImpl((ActionsStore) stateHolder.get(Reflection.getOrCreateKotlinClass(ActionsStore.class), null, null), (RefreshProfile) stateHolder.get(Reflection.getOrCreateKotlinClass(RefreshProfile.class), null, null), (RefreshSettings) stateHolder.get(Reflection.getOrCreateKotlinClass(RefreshSettings.class), null, null), (ReportActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(ReportActionsUseCase.class), null, null), (RefreshProjects) stateHolder.get(Reflection.getOrCreateKotlinClass(RefreshProjects.class), null, null), (RefreshGoals) stateHolder.get(Reflection.getOrCreateKotlinClass(RefreshGoals.class), null, null), (QuerySubscriptionState) stateHolder.get(Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class), null, null), (QueryActiveProject) stateHolder.get(Reflection.getOrCreateKotlinClass(QueryActiveProject.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
