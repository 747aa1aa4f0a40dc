package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import j3.ImpactMessageQuery;
import app.projects2.ProjectsPremiumViewModel2;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import o3.ActionsRepository;
import o3.ProjectsRepository;
import o3.TimelineRepository;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;

/**
 * Builds ProjectsPremiumViewModel2 from four repositories and queries plus dispatcher and network
 * publisher.
 */
public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Constructor order: actions repository, projects repository, impact message query,
        // timeline repository, dispatcher, network publisher.
        return new ProjectsPremiumViewModel2((ActionsRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ActionsRepository.class), null), (ProjectsRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProjectsRepository.class), null), (ImpactMessageQuery) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ImpactMessageQuery.class), null), (TimelineRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(TimelineRepository.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
