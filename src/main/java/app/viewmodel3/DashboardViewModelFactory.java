package app.viewmodel3;

import app.home.HomeViewModelImpl;
import app.actions.ActivateAction;
import app.actions.BudgetActionsUseCase;
import app.actions.ChallengesUseCase;
import app.actions.CompleteAction;
import app.actions.DeactivateAction;
import app.actions.ProfileSourceHolder;
import app.actions.ReminderActionsUseCase;
import app.actions.SettingsActionsUseCase;
import app.actions.ShareAction;
import app.actions.ShowActionDetails;
import app.actions.ShowGoalDetails;
import app.routing.RoutingActionsDispatcher;
import i3.HomeSource;
import j3.ImpactMessageQuery;
import app.partners.query.PartnerRepositoryHolder;
import mp.Function2;
import n3.ProfileSource;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import o3.ProfileRepository;
import q3.SettingsQuery;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;

/**
 * Builds HomeViewModelImpl from nineteen state-holder dependencies; the saved-state arguments are
 * only null-checked.
 */
public final class DashboardViewModelFactory extends Lambda implements Function2 {
    public static final DashboardViewModelFactory INSTANCE = new DashboardViewModelFactory();

    public DashboardViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        // Null here throws before any dependency is resolved, so no lookup side effects happen on
        // a bad call.
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Constructor order matters because several parameters are resolved purely by position;
        // the routing dispatcher and network publisher come last, as in every factory in this
        // package.
        return new HomeViewModelImpl((CompleteAction) stateHolder.get(null, Reflection.getOrCreateKotlinClass(CompleteAction.class), null), (ActivateAction) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ActivateAction.class), null), (DeactivateAction) stateHolder.get(null, Reflection.getOrCreateKotlinClass(DeactivateAction.class), null), (HomeSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(HomeSource.class), null), (SettingsQuery) stateHolder.get(null, Reflection.getOrCreateKotlinClass(SettingsQuery.class), null), (ImpactMessageQuery) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ImpactMessageQuery.class), null), (ShareAction) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ShareAction.class), null), (ShowActionDetails) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null), (ShowGoalDetails) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ShowGoalDetails.class), null), (PartnerRepositoryHolder) stateHolder.get(null, Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class), null), (SettingsActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(SettingsActionsUseCase.class), null), (ReminderActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ReminderActionsUseCase.class), null), (ProfileSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProfileSource.class), null), (ProfileRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null), (ProfileSourceHolder) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProfileSourceHolder.class), null), (ChallengesUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ChallengesUseCase.class), null), (BudgetActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(BudgetActionsUseCase.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
