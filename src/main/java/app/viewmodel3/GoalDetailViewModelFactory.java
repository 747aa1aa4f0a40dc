package app.viewmodel3;

import app.details.GoalDetailsViewModelImpl;
import app.actions.ActionFlowUseCase;
import app.actions.ActivateAction;
import app.actions.ShowActionDetails;
import app.routing.RoutingActionsDispatcher;
import i3.GoalSource;
import i3.GoalStore;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;

/**
 * Builds the goal details view model for one goal id taken from the saved-state arguments.
 */
public final class GoalDetailViewModelFactory extends Lambda implements Function2 {
    public static final GoalDetailViewModelFactory INSTANCE = new GoalDetailViewModelFactory();

    public GoalDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "$dstr$goalId");
        // The goal id is looked up by type String, so the arguments must carry exactly one String
        // for this lookup to be unambiguous.
        String goalId = (String) savedStateViewModelFactoryBase.get(Reflection.getOrCreateKotlinClass(String.class));
        GoalSource goalSource = (GoalSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(GoalSource.class), null);
        ActivateAction activateAction = (ActivateAction) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ActivateAction.class), null);
        // GoalStore is resolved before ActionFlowUseCase here but passed after ShowActionDetails
        // below; lookup order and constructor order differ on purpose of the constructor
        // signature.
        GoalStore goalStore = (GoalStore) stateHolder.get(null, Reflection.getOrCreateKotlinClass(GoalStore.class), null);
        ActionFlowUseCase actionFlowUseCase = (ActionFlowUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ActionFlowUseCase.class), null);
        ShowActionDetails showActionDetails = (ShowActionDetails) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null);
        RoutingActionsDispatcher routingActionsDispatcher = (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null);
        NetworkStatePublisher networkStatePublisher = (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null);
        // Argument order follows the GoalDetailsViewModelImpl constructor, not the lookup order
        // above.
        return new GoalDetailsViewModelImpl(goalId, goalSource, activateAction, actionFlowUseCase, showActionDetails, goalStore, routingActionsDispatcher, networkStatePublisher);
    }
}
