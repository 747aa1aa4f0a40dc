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
import f3.CategoriesQuery;
import app.routing.RoutingActionsDispatcher;
import i3.GoalListSource;
import app.partners.query.PartnerRepositoryHolder;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;

/**
 * Builds ExploreViewModelImpl from thirteen state-holder dependencies; the saved-state arguments
 * are only null-checked.
 */
public final class SettingsViewModelFactory extends Lambda implements Function2 {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    public SettingsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        // A null arguments object fails here even though none of its values are used.
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Order follows the ExploreViewModelImpl constructor: action use cases first, then goal
        // list source and categories, then dispatcher and network publisher last.
        return new ExploreViewModelImpl((ActivateAction) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ActivateAction.class), null), (ShareAction) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ShareAction.class), null), (ShowActionDetails) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null), (ShowGoalDetails) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ShowGoalDetails.class), null), (PartnerRepositoryHolder) stateHolder.get(null, Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class), null), (NotificationActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NotificationActionsUseCase.class), null), (SettingsActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(SettingsActionsUseCase.class), null), (ProgressActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProgressActionsUseCase.class), null), (SearchActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(SearchActionsUseCase.class), null), (GoalListSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(GoalListSource.class), null), (CategoriesQuery) stateHolder.get(null, Reflection.getOrCreateKotlinClass(CategoriesQuery.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
