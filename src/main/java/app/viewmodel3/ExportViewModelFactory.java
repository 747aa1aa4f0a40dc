/*
 * Produces a QuestionnaireZipViewModel for the Koin container from four services resolved in the
 * calling scope: the onboarding source, a postal code holder, the routing dispatcher and the
 * network state publisher. The parameter holder is only null-checked.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.migration3.PostalCodeHolder;
import app.network.NetworkStatePublisher;
import app.routing.QuestionnaireZipViewModel;
import app.source.OnboardingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ExportViewModelFactory extends Lambda<QuestionnaireZipViewModel> implements Function2<Scope, DefinitionParameters, QuestionnaireZipViewModel> {
   public static final ExportViewModelFactory INSTANCE = new ExportViewModelFactory();

   public ExportViewModelFactory() {
      // Arity 2 matches invoke's scope and parameter arguments.
      super(2);
   }

   @Override
   public final QuestionnaireZipViewModel invoke(Scope $this$viewModelFactory, DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // A null holder is rejected even though its contents go unused.
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookups run in argument order. Each get uses no qualifier and no parameters, so the
      // default binding for its class is supplied.
      return new QuestionnaireZipViewModel(((OnboardingSource) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(OnboardingSource.class), null, null)), ((PostalCodeHolder) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(PostalCodeHolder.class), null, null)), ((RoutingActionsDispatcher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null)), ((NetworkStatePublisher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null)));
   }
}
