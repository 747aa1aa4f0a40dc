package app.viewmodel3;

import app.actions.ActivateAction;
import app.actions.SettingsActionsUseCase;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import suggested.SuggestedActionViewModel2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory for SuggestedActionViewModel2; the second argument is checked but never read.
 */
public final class ReportViewModelFactory2 extends Lambda implements Function2<b_2, a_2, SuggestedActionViewModel2> {
   public static final ReportViewModelFactory2 INSTANCE = new ReportViewModelFactory2();

   public ReportViewModelFactory2() {
      super(2);
   }

   /**
    * All four dependencies come from the first argument by class, none from the parameter holder.
    */
   @Override
   public final SuggestedActionViewModel2 invoke(b_2 $this$viewModelFactory, a_2 it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // The unused holder is still required to be non-null, so callers must pass one.
      Intrinsics.checkNotNullParameter(it, "it");
      // Argument order must match the SuggestedActionViewModel2 constructor exactly.
      return new SuggestedActionViewModel2(($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ActivateAction.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SettingsActionsUseCase.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
