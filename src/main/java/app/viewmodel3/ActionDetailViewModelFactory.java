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
import f3.CategoriesQuery;
import app.routing.RoutingActionsDispatcher;
import j3.ImpactMessageQuery;
import app.partners.query.PartnerByIdQuery;
import m3.ProductsByIdsQuery;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import q3.SettingsQuery;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;

/**
 * Builds ActionDetailsViewModelImpl for one action id taken from the saved-state arguments.
 */
public final class ActionDetailViewModelFactory extends Lambda implements Function2 {
    public static final ActionDetailViewModelFactory INSTANCE = new ActionDetailViewModelFactory();

    public ActionDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "$dstr$actionId");
        // The action id must be present as a String; get is used, not getOrNull.
        String actionId = (String) savedStateViewModelFactoryBase.get(Reflection.getOrCreateKotlinClass(String.class));
        ActivateAction activateAction = (ActivateAction) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ActivateAction.class), null);
        DeactivateAction deactivateAction = (DeactivateAction) stateHolder.get(null, Reflection.getOrCreateKotlinClass(DeactivateAction.class), null);
        CompleteAction completeAction = (CompleteAction) stateHolder.get(null, Reflection.getOrCreateKotlinClass(CompleteAction.class), null);
        SettingsQuery settingsQuery = (SettingsQuery) stateHolder.get(null, Reflection.getOrCreateKotlinClass(SettingsQuery.class), null);
        ImpactMessageQuery impactMessageQuery = (ImpactMessageQuery) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ImpactMessageQuery.class), null);
        ShareAction shareAction = (ShareAction) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ShareAction.class), null);
        ShowActionDetails showActionDetails = (ShowActionDetails) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null);
        PartnerByIdQuery partnerByIdQuery = (PartnerByIdQuery) stateHolder.get(null, Reflection.getOrCreateKotlinClass(PartnerByIdQuery.class), null);
        BudgetActionsUseCase budgetActionsUseCase = (BudgetActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(BudgetActionsUseCase.class), null);
        ProductsByIdsQuery productsByIdsQuery = (ProductsByIdsQuery) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProductsByIdsQuery.class), null);
        // GoalActionsUseCase and ActionsStore are resolved here but passed much later in the
        // constructor, after the flow use case and before categories.
        GoalActionsUseCase goalActionsUseCase = (GoalActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(GoalActionsUseCase.class), null);
        ActionsStore actionsStore = (ActionsStore) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ActionsStore.class), null);
        HomeActionsUseCase homeActionsUseCase = (HomeActionsUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(HomeActionsUseCase.class), null);
        ActionFlowUseCase actionFlowUseCase = (ActionFlowUseCase) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ActionFlowUseCase.class), null);
        RoutingActionsDispatcher routingActionsDispatcher = (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null);
        NetworkStatePublisher networkStatePublisher = (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null);
        // CategoriesQuery is resolved last but passed fifteenth; keep these local names matched to
        // the constructor order below.
        CategoriesQuery categoriesQuery = (CategoriesQuery) stateHolder.get(null, Reflection.getOrCreateKotlinClass(CategoriesQuery.class), null);
        // Constructor order differs from lookup order: home actions and flow use cases precede
        // goal actions, and categories and the actions store sit just before the dispatcher and
        // network publisher.
        return new ActionDetailsViewModelImpl(actionId, activateAction, deactivateAction, completeAction, settingsQuery, impactMessageQuery, shareAction, showActionDetails, partnerByIdQuery, budgetActionsUseCase, productsByIdsQuery, homeActionsUseCase, actionFlowUseCase, goalActionsUseCase, categoriesQuery, actionsStore, routingActionsDispatcher, networkStatePublisher);
    }
}
