/*
 * Constructs GoalDetailsViewModelImpl for one goal. The goal id is taken from the definition
 * parameters by type, and seven collaborators are resolved from the Koin scope into locals before
 * the constructor call. Because the locals are passed by position, the constructor call alone
 * decides which slot each one fills.
 */
package app.viewmodel3;

import app.details.GoalDetailsViewModelImpl;
import app.actions.ActionFlowUseCase;
import app.actions.ActivateAction;
import app.actions.ShowActionDetails;
import app.routing.RoutingActionsDispatcher;
import app.usecase.goals.ShareGoal;
import i3.GoalListSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GoalDetailViewModelFactory extends Lambda implements Function2 {
    public static final GoalDetailViewModelFactory INSTANCE = new GoalDetailViewModelFactory();

    public GoalDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        // Rejects only a null parameter holder; an empty one passes and leaves goalId null below.
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "$dstr$goalId");
        // getOrNull picks the first parameter that is a String and yields null when none is
        // present. The view model can therefore receive a null goal id, where elementAt would have
        // thrown.
        String goalId = (String) savedStateViewModelFactoryBase.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
        GoalListSource goalSource = (GoalListSource) stateHolder.get(Reflection.getOrCreateKotlinClass(GoalListSource.class), null, null);
        ActivateAction activateAction = (ActivateAction) stateHolder.get(Reflection.getOrCreateKotlinClass(ActivateAction.class), null, null);
        // ShareGoal is resolved before ActionFlowUseCase here but passed after ShowActionDetails
        // below; lookup order and constructor order differ on purpose of the constructor
        // signature.
        ShareGoal goalStore = (ShareGoal) stateHolder.get(Reflection.getOrCreateKotlinClass(ShareGoal.class), null, null);
        ActionFlowUseCase actionFlowUseCase = (ActionFlowUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(ActionFlowUseCase.class), null, null);
        ShowActionDetails showActionDetails = (ShowActionDetails) stateHolder.get(Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null, null);
        RoutingActionsDispatcher routingActionsDispatcher = (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null);
        NetworkStatePublisher networkStatePublisher = (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null);
        // Constructor order: goal id, goal source, activate, flow use case, action details, share,
        // dispatcher, network publisher.
        return new GoalDetailsViewModelImpl(goalId, goalSource, activateAction, actionFlowUseCase, showActionDetails, goalStore, routingActionsDispatcher, networkStatePublisher);
    }
}
