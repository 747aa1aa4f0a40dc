/*
 * Assembles HomeViewModelImpl from nineteen collaborators, each fetched from the Koin scope with
 * an unqualified lookup inside a single constructor call. Action commands, goal and profile
 * sources, settings, reminders, partners, subscription state, notifications and the budget use
 * case are passed in a fixed order, followed by the routing dispatcher and the network publisher.
 * The definition parameters carry nothing for this screen and are only null-checked.
 */
package app.viewmodel3;

import app.home.HomeViewModelImpl;
import app.actions.ActivateAction;
import app.actions.BudgetActionsUseCase;
import app.actions.CompleteAction;
import app.actions.DeactivateAction;
import app.actions.ProfileSourceHolder;
import app.actions.ReminderActionsUseCase;
import app.actions.SettingsActionsUseCase;
import app.actions.ShareAction;
import app.actions.ShowActionDetails;
import app.actions.ShowGoalDetails;
import app.routing.RoutingActionsDispatcher;
import app.actions.NotificationsSource;
import impact.ImpactMessageQuery;
import app.partners.query.PartnerRepositoryHolder;
import app.source.UserAwareGoalsContract;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.profile.query.ProfileQuery;
import usecase.projects.QuerySubscriptionState;
import usecase.settings.SettingsQuery;

public final class DashboardViewModelFactory extends Lambda implements Function2 {
    public static final DashboardViewModelFactory INSTANCE = new DashboardViewModelFactory();

    public DashboardViewModelFactory() {
        // Arity 2: the Koin scope receiver and the definition parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        // These guards throw before any lookup when either input is null.
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Constructor order: complete, activate, deactivate, goals contract, settings query,
        // impact message, share, action details, goal details, partner holder, settings actions,
        // reminders, profile query, subscription state, profile source, notifications, budget,
        // dispatcher, network publisher. Complete comes before activate here, unlike in the
        // action-detail factory, so follow this constructor's signature when editing. Arguments
        // are evaluated left to right, and the first missing definition throws, leaving no view
        // model built.
        return new HomeViewModelImpl((CompleteAction) stateHolder.get(Reflection.getOrCreateKotlinClass(CompleteAction.class), null, null), (ActivateAction) stateHolder.get(Reflection.getOrCreateKotlinClass(ActivateAction.class), null, null), (DeactivateAction) stateHolder.get(Reflection.getOrCreateKotlinClass(DeactivateAction.class), null, null), (UserAwareGoalsContract) stateHolder.get(Reflection.getOrCreateKotlinClass(UserAwareGoalsContract.class), null, null), (SettingsQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(SettingsQuery.class), null, null), (ImpactMessageQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(ImpactMessageQuery.class), null, null), (ShareAction) stateHolder.get(Reflection.getOrCreateKotlinClass(ShareAction.class), null, null), (ShowActionDetails) stateHolder.get(Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null, null), (ShowGoalDetails) stateHolder.get(Reflection.getOrCreateKotlinClass(ShowGoalDetails.class), null, null), (PartnerRepositoryHolder) stateHolder.get(Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class), null, null), (SettingsActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(SettingsActionsUseCase.class), null, null), (ReminderActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(ReminderActionsUseCase.class), null, null), (ProfileQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(ProfileQuery.class), null, null), (QuerySubscriptionState) stateHolder.get(Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class), null, null), (ProfileSourceHolder) stateHolder.get(Reflection.getOrCreateKotlinClass(ProfileSourceHolder.class), null, null), (NotificationsSource) stateHolder.get(Reflection.getOrCreateKotlinClass(NotificationsSource.class), null, null), (BudgetActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(BudgetActionsUseCase.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
