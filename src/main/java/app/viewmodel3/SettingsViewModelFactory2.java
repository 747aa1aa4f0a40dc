package app.viewmodel3;

import app.actions.ChatActionsUseCase;
import app.actions.ShowActionDetails;
import app.completedactions.CompletedActionsViewModel;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory for CompletedActionsViewModel, ignoring the contents of the parameter holder.
 */
public final class SettingsViewModelFactory2 extends Lambda implements Function2<b_2, a_2, CompletedActionsViewModel> {
   public static final SettingsViewModelFactory2 INSTANCE = new SettingsViewModelFactory2();

   public SettingsViewModelFactory2() {
      super(2);
   }

   @Override
   public final CompletedActionsViewModel invoke(b_2 $this$viewModelFactory, a_2 it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // The holder is required to be non-null even though nothing is read from it.
      Intrinsics.checkNotNullParameter(it, "it");
      // The action details and chat use cases precede the dispatcher and network publisher, in
      // constructor order.
      return new CompletedActionsViewModel(($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ChatActionsUseCase.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
