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
import app.actions4.AnalyticsEvent;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.partners.query.PartnerRepositoryHolder;
import app.repositories.ActionsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import tr.b_2;

/**
 * Stateless two-argument function that builds an ActionsListViewModel; the first argument supplies
 * dependencies, the second carries the list type.
 */
public final class ActionsViewModelFactory extends Lambda implements Function2<b_2, a_2, ActionsListViewModel> {
   /**
    * One shared instance is enough because the class holds no state, so every call site can reuse
    * it.
    */
   public static final ActionsViewModelFactory INSTANCE = new ActionsViewModelFactory();

   /**
    * The arity passed to Lambda must stay 2 to match Function2.
    */
   public ActionsViewModelFactory() {
      super(2);
   }

   @Override
   public final ActionsListViewModel invoke(b_2 $this$viewModelFactory, a_2 $dstr$actionsListType) {
      // Both arguments are Kotlin non-null parameters; a null fails here with a named exception
      // before anything is resolved.
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter($dstr$actionsListType, "$dstr$actionsListType");
      // The list type is read from the parameter holder by its class, so the caller must have put
      // an AnalyticsEvent there or this lookup cannot supply one.
      AnalyticsEvent actionsListType = ($dstr$actionsListType.a(Reflection.getOrCreateKotlinClass(AnalyticsEvent.class)));
      // Arguments are resolved in constructor order; reordering them would mismatch the
      // ActionsListViewModel parameters of the same position.
      return new ActionsListViewModel(actionsListType, ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ListActionsUseCase.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NotificationActionsUseCase.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SettingsActionsUseCase.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProgressActionsUseCase.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SearchActionsUseCase.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ActionFlowUseCase.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(BudgetActionsUseCase.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ActionsRepository.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
