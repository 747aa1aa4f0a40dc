/*
 * Builds an ActionsListViewModel for the Koin dependency container from one list type supplied by
 * the caller and twelve services looked up in the current scope. The class is a two-argument
 * Kotlin function. A module definition can therefore hold its single INSTANCE and call invoke with
 * the requesting Scope and the parameter holder each time a view model is needed. Control runs
 * straight through: both arguments are null-checked, the list type is read from the holder, and
 * each service is fetched by class and handed to the constructor.
 */
package app.viewmodel3;

import app.actions.ActionFlowUseCase;
import app.actions.BudgetActionsUseCase;
import app.actions.ListActionsUseCase;
import app.actions.NotificationActionsUseCase;
import app.actions.ProgressActionsUseCase;
import app.actions.SearchActionsUseCase;
import app.actions.SettingsActionsUseCase;
import app.actions.ShowActionDetails;
import app.actions4.ActionsListViewModel;
import actionslist.ActionsListType;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.partners.query.PartnerRepositoryHolder;
import explore.ExploreTranslations;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ActionsViewModelFactory extends Lambda<ActionsListViewModel> implements Function2<Scope, DefinitionParameters, ActionsListViewModel> {
   /**
    * Shared instance. The class keeps no fields of its own, so this one object serves every call.
    */
   public static final ActionsViewModelFactory INSTANCE = new ActionsViewModelFactory();

   public ActionsViewModelFactory() {
      // The 2 tells the Kotlin function base class that invoke takes two arguments.
      super(2);
   }

   @Override
   public final ActionsListViewModel invoke(Scope $this$viewModelFactory, DefinitionParameters $dstr$actionsListType) {
      // A null scope or parameter holder is rejected here, with an exception naming the parameter,
      // before anything is resolved.
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter($dstr$actionsListType, "$dstr$actionsListType");
      // The list type is read from the parameter holder by its class, so the caller must have put
      // an ActionsListType there or this lookup cannot supply one.
      ActionsListType actionsListType = ($dstr$actionsListType.elementAt(0, Reflection.getOrCreateKotlinClass(ActionsListType.class)));
      // Java evaluates these arguments left to right, so the services are fetched in constructor
      // order. Each get passes a null qualifier and null parameters, so the unqualified binding
      // for that class is used. A class with no such binding makes its lookup fail, and the later
      // lookups are not attempted.
      return new ActionsListViewModel(actionsListType, ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ListActionsUseCase.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NotificationActionsUseCase.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(SettingsActionsUseCase.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ProgressActionsUseCase.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(SearchActionsUseCase.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ActionFlowUseCase.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(BudgetActionsUseCase.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ExploreTranslations.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null)));
   }
}
