package app.viewmodel3;

import app.source.ActionsStore;
import app.actions.ReportActionsUseCase;
import app.routing.RoutingActionsDispatcher;
import i3.AchievementsSource;
import mp.Function2;
import n3.ProgressSource;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import app.allset2.AllSetViewModel;
import o3.ActionsRepository;
import o3.ProfileRepository;
import o3.TimelineRepository;
import q3.SettingsRepository;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;

/**
 * Builds AllSetViewModel; the saved-state arguments are only null-checked, all ten dependencies
 * come from the state holder.
 */
public final class ListViewModelFactory extends Lambda implements Function2 {
    public static final ListViewModelFactory INSTANCE = new ListViewModelFactory();

    public ListViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Every get passes null qualifier and null parameters, so each type must have a single
        // unqualified binding in the state holder.
        return new AllSetViewModel((ActionsStore) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ActionsStore.class), null), (ProgressSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProgressSource.class), null), (SettingsRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null), (ReportActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ReportActionsUseCase.class), null), (TimelineRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(TimelineRepository.class), null), (AchievementsSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(AchievementsSource.class), null), (ProfileRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null), (ActionsRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ActionsRepository.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
