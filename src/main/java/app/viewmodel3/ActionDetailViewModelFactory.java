/*
 * Builds ActionDetailsViewModelImpl for one action. The action id is read as the first definition
 * parameter, then seventeen collaborators are resolved from the Koin scope one by one into locals
 * and passed to the constructor. The locals are resolved in one order and passed in another, so
 * the constructor call, not the lookup sequence, fixes which argument lands in which slot. A
 * missing parameter or a type the scope cannot resolve makes the call throw before any view model
 * exists.
 */
package app.viewmodel3;

import app.details.ActionDetailsViewModelImpl;
import app.source.ActionsStore;
import app.actions.ActionFlowUseCase;
import app.actions.ActivateAction;
import app.actions.BudgetActionsUseCase;
import app.actions.CompleteAction;
import app.actions.DeactivateAction;
import app.actions.GoalActionsUseCase;
import app.actions.HomeActionsUseCase;
import app.actions.ShareAction;
import app.actions.ShowActionDetails;
import app.categories.CategoriesQuery;
import app.routing.RoutingActionsDispatcher;
import impact.ImpactMessageQuery;
import app.partners.query.PartnerByIdQuery;
import app.products.ProductsByIdsQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import usecase.settings.SettingsQuery;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ActionDetailViewModelFactory extends Lambda implements Function2 {
    public static final ActionDetailViewModelFactory INSTANCE = new ActionDetailViewModelFactory();

    public ActionDetailViewModelFactory() {
        // Arity 2 matches invoke's two inputs, the receiver scope and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "$dstr$actionId");
        // The action id must be present as a String; elementAt is used, not getOrNull.
        String actionId = (String) savedStateViewModelFactoryBase.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Each lookup passes no qualifier and no parameters, so it resolves the type's unqualified
        // definition and throws if the scope has none.
        ActivateAction activateAction = (ActivateAction) stateHolder.get(Reflection.getOrCreateKotlinClass(ActivateAction.class), null, null);
        DeactivateAction deactivateAction = (DeactivateAction) stateHolder.get(Reflection.getOrCreateKotlinClass(DeactivateAction.class), null, null);
        CompleteAction completeAction = (CompleteAction) stateHolder.get(Reflection.getOrCreateKotlinClass(CompleteAction.class), null, null);
        SettingsQuery settingsQuery = (SettingsQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(SettingsQuery.class), null, null);
        ImpactMessageQuery impactMessageQuery = (ImpactMessageQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(ImpactMessageQuery.class), null, null);
        ShareAction shareAction = (ShareAction) stateHolder.get(Reflection.getOrCreateKotlinClass(ShareAction.class), null, null);
        ShowActionDetails showActionDetails = (ShowActionDetails) stateHolder.get(Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null, null);
        PartnerByIdQuery partnerByIdQuery = (PartnerByIdQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(PartnerByIdQuery.class), null, null);
        BudgetActionsUseCase budgetActionsUseCase = (BudgetActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(BudgetActionsUseCase.class), null, null);
        ProductsByIdsQuery productsByIdsQuery = (ProductsByIdsQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(ProductsByIdsQuery.class), null, null);
        GoalActionsUseCase goalActionsUseCase = (GoalActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(GoalActionsUseCase.class), null, null);
        // The actions store is looked up here but passed near the end, after the categories query.
        ActionsStore actionsStore = (ActionsStore) stateHolder.get(Reflection.getOrCreateKotlinClass(ActionsStore.class), null, null);
        // The home and flow use cases are resolved after the goal use case but passed before it in
        // the constructor call.
        HomeActionsUseCase homeActionsUseCase = (HomeActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(HomeActionsUseCase.class), null, null);
        ActionFlowUseCase actionFlowUseCase = (ActionFlowUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(ActionFlowUseCase.class), null, null);
        RoutingActionsDispatcher routingActionsDispatcher = (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null);
        NetworkStatePublisher networkStatePublisher = (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null);
        CategoriesQuery categoriesQuery = (CategoriesQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(CategoriesQuery.class), null, null);
        // The constructor takes the id, then activate, deactivate, complete, settings, impact
        // message, share, show details, partner, budget, products, home, flow, goal, categories,
        // store, dispatcher and network publisher, in that order. Any new collaborator needs both
        // a lookup above and a slot here.
        return new ActionDetailsViewModelImpl(actionId, activateAction, deactivateAction, completeAction, settingsQuery, impactMessageQuery, shareAction, showActionDetails, partnerByIdQuery, budgetActionsUseCase, productsByIdsQuery, homeActionsUseCase, actionFlowUseCase, goalActionsUseCase, categoriesQuery, actionsStore, routingActionsDispatcher, networkStatePublisher);
    }
}
