/*
 * Creates a CompletedActionsViewModelImpl from an action-details use case, a chat actions use
 * case, the routing dispatcher and the network state publisher, all resolved in the calling scope.
 * invoke declares RoutingPresenter as its result type, so code receiving the result sees the view
 * model only through that type.
 */
package app.viewmodel3;

import app.actions.ChatActionsUseCase;
import app.actions.ShowActionDetails;
import app.completedactions.CompletedActionsViewModelImpl;
import app.completedactions.RoutingPresenter;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Stateless factory for CompletedActionsViewModelImpl (bound as RoutingPresenter), ignoring the contents of the parameter holder.
 */
public final class SettingsViewModelFactory2 extends Lambda<RoutingPresenter> implements Function2<Scope, DefinitionParameters, RoutingPresenter> {
   /**
    * Single instance, reused for each request.
    */
   public static final SettingsViewModelFactory2 INSTANCE = new SettingsViewModelFactory2();

   public SettingsViewModelFactory2() {
      // Arity 2 matches invoke's two parameters.
      super(2);
   }

   @Override
   public final RoutingPresenter invoke(Scope $this$viewModelFactory, DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each result is cast to the class it was looked up by and passed in constructor order. A
      // missing binding makes its lookup fail before the view model exists.
      return new CompletedActionsViewModelImpl(((ShowActionDetails) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null, null)), ((ChatActionsUseCase) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ChatActionsUseCase.class), null, null)), ((RoutingActionsDispatcher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null)), ((NetworkStatePublisher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null)));
   }
}
