/*
 * Resolves an action activator, a settings actions use case, the routing dispatcher and the
 * network state publisher from the scope passed to invoke. It wraps them in a
 * SuggestedActionViewModelImpl for the Koin container. The public INSTANCE is what a module
 * definition holds and calls.
 */
package app.viewmodel3;

import app.actions.ActivateAction;
import app.actions.SettingsActionsUseCase;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import suggested.SuggestedActionViewModelImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Stateless factory for SuggestedActionViewModelImpl; the second argument is checked but never read.
 */
public final class ReportViewModelFactory2 extends Lambda<SuggestedActionViewModelImpl> implements Function2<Scope, DefinitionParameters, SuggestedActionViewModelImpl> {
   /**
    * Shared instance, reused on every call.
    */
   public static final ReportViewModelFactory2 INSTANCE = new ReportViewModelFactory2();

   public ReportViewModelFactory2() {
      // Arity 2 matches the scope and parameter arguments of invoke.
      super(2);
   }

   @Override
   public final SuggestedActionViewModelImpl invoke(Scope $this$viewModelFactory, DefinitionParameters it) {
      // A null scope or holder raises an exception naming the parameter before any lookup runs.
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Argument order must match the SuggestedActionViewModelImpl constructor exactly.
      return new SuggestedActionViewModelImpl((ActivateAction) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ActivateAction.class), null, null), (SettingsActionsUseCase) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(SettingsActionsUseCase.class), null, null), (RoutingActionsDispatcher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
   }
}
