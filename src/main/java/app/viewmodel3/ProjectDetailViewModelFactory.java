/*
 * Supplies the Koin container with an OnboardingViewModelImpl made from the actions store, the
 * routing dispatcher and the network state publisher. Each is resolved from the scope that invoke
 * receives. The parameter holder is checked for null and then ignored.
 */
package app.viewmodel3;

import app.onboarding2.OnboardingViewModelImpl;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.source.ActionsStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProjectDetailViewModelFactory extends Lambda<OnboardingViewModelImpl> implements Function2<Scope, DefinitionParameters, OnboardingViewModelImpl> {
   public static final ProjectDetailViewModelFactory INSTANCE = new ProjectDetailViewModelFactory();

   public ProjectDetailViewModelFactory() {
      // Arity 2 matches invoke's scope and parameter arguments.
      super(2);
   }

   @Override
   public final OnboardingViewModelImpl invoke(Scope $this$viewModelFactory, DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Any class without an unqualified binding makes its lookup fail before the constructor
      // runs.
      return new OnboardingViewModelImpl(($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ActionsStore.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null)));
   }
}
