package app.viewmodel3;

import app.actions.ChatActionsUseCase;
import app.actions.GoalDetailsActionsUseCase;
import app.actions.ShowGoalDetails;
import app.home2.HomeViewModel;
import app.home2.Page;
import app.routing.RoutingActionsDispatcher;
import i3.GoalStore;
import mp.Function2;
import n3.CheckInSource;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import o3.ActionsRepository;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;

/**
 * Builds HomeViewModel with the starting page taken from the saved-state arguments.
 */
public final class PageViewModelFactory extends Lambda implements Function2 {
    public static final PageViewModelFactory INSTANCE = new PageViewModelFactory();

    public PageViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "$dstr$initialPage");
        // The initial page is read by type Page before any other lookups and passed third to the
        // constructor.
        Page initialPage = (Page) savedStateViewModelFactoryBase.get(Reflection.getOrCreateKotlinClass(Page.class));
        // Constructor order: goal details, goal store, initial page, then the use cases, check-in
        // source, dispatcher and network publisher.
        return new HomeViewModel((ShowGoalDetails) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ShowGoalDetails.class), null), (GoalStore) stateHolder.get(null, Reflection.getOrCreateKotlinClass(GoalStore.class), null), initialPage, (GoalDetailsActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(GoalDetailsActionsUseCase.class), null), (ActionsRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ActionsRepository.class), null), (ChatActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ChatActionsUseCase.class), null), (CheckInSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(CheckInSource.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
