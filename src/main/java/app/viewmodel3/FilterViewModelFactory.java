/*
 * Gives the Koin container a function that builds a QuestionnaireAspectsViewModelImpl from three
 * services taken from the requesting scope: the onboarding source, the routing dispatcher and the
 * network state publisher. Nothing is read from the parameter holder.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.questionnaire.aspects.QuestionnaireAspectsViewModelImpl;
import app.source.OnboardingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FilterViewModelFactory extends Lambda<QuestionnaireAspectsViewModelImpl> implements Function2<Scope, DefinitionParameters, QuestionnaireAspectsViewModelImpl> {
   /**
    * One shared instance is enough, since invoke depends only on its arguments.
    */
   public static final FilterViewModelFactory INSTANCE = new FilterViewModelFactory();

   public FilterViewModelFactory() {
      super(2);
   }

   @Override
   public final QuestionnaireAspectsViewModelImpl invoke(Scope $this$viewModelFactory, DefinitionParameters it) {
      // Null arguments are rejected with an exception that names the parameter.
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The three lookups happen left to right. If one class has no unqualified definition, that
      // get fails and the view model is not built.
      return new QuestionnaireAspectsViewModelImpl(((OnboardingSource) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(OnboardingSource.class), null, null)), ((RoutingActionsDispatcher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null)), ((NetworkStatePublisher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null)));
   }
}
