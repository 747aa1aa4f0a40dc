/*
 * Constructs ExploreViewModelImpl by resolving thirteen collaborators from a Koin scope directly
 * inside the constructor call. They cover the activate and share commands, action and goal
 * details, the partner holder, and four action use cases for notifications, settings, progress and
 * search. The goal list source, categories query, routing dispatcher and network publisher
 * complete the set. The definition parameters are unused apart from the null check.
 */
package app.viewmodel3;

import app.explore.ExploreViewModelImpl;
import app.actions.ActivateAction;
import app.actions.NotificationActionsUseCase;
import app.actions.ProgressActionsUseCase;
import app.actions.SearchActionsUseCase;
import app.actions.SettingsActionsUseCase;
import app.actions.ShareAction;
import app.actions.ShowActionDetails;
import app.actions.ShowGoalDetails;
import app.categories.CategoriesQuery;
import app.routing.RoutingActionsDispatcher;
import i3.GoalListSource;
import app.partners.query.PartnerRepositoryHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingsViewModelFactory extends Lambda implements Function2 {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    public SettingsViewModelFactory() {
        // Arity 2 for the scope receiver and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        // Null inputs throw here before any scope lookup.
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Constructor order: activate, share, action details, goal details, partner holder,
        // notification, settings, progress and search use cases, goal list source, categories
        // query, dispatcher, network publisher. Each lookup is unqualified and carries no
        // parameters, and the first type missing from the scope throws before construction.
        return new ExploreViewModelImpl((ActivateAction) stateHolder.get(Reflection.getOrCreateKotlinClass(ActivateAction.class), null, null), (ShareAction) stateHolder.get(Reflection.getOrCreateKotlinClass(ShareAction.class), null, null), (ShowActionDetails) stateHolder.get(Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null, null), (ShowGoalDetails) stateHolder.get(Reflection.getOrCreateKotlinClass(ShowGoalDetails.class), null, null), (PartnerRepositoryHolder) stateHolder.get(Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class), null, null), (NotificationActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(NotificationActionsUseCase.class), null, null), (SettingsActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(SettingsActionsUseCase.class), null, null), (ProgressActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(ProgressActionsUseCase.class), null, null), (SearchActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(SearchActionsUseCase.class), null, null), (GoalListSource) stateHolder.get(Reflection.getOrCreateKotlinClass(GoalListSource.class), null, null), (CategoriesQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(CategoriesQuery.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
