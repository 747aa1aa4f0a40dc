/*
 * Builds a CreateAccountViewModelImpl for the Koin container from an authentication source, a
 * questionnaire store, the routing dispatcher and the network state publisher. All four are looked
 * up by class in the calling scope. Parameters passed with the request are not used.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.migration3.QuestionnaireStore;
import app.network.NetworkStatePublisher;
import app.source.AuthenticationSource;
import createaccount.CreateAccountViewModelImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PageLinkViewModelFactory extends Lambda<CreateAccountViewModelImpl> implements Function2<Scope, DefinitionParameters, CreateAccountViewModelImpl> {
   /**
    * Shared definition function. The class has no fields beyond this one.
    */
   public static final PageLinkViewModelFactory INSTANCE = new PageLinkViewModelFactory();

   public PageLinkViewModelFactory() {
      super(2);
   }

   @Override
   public final CreateAccountViewModelImpl invoke(Scope $this$viewModelFactory, DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // A null holder is rejected, although nothing in it is read.
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookups run in constructor order with a null qualifier and null parameters, so the
      // unqualified binding of each class is injected.
      return new CreateAccountViewModelImpl(($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(QuestionnaireStore.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null)));
   }
}
