/*
 * Lets the Koin container build a QuestionnaireHomeownerViewModel from the onboarding source,
 * routing dispatcher and network state publisher. Each is resolved by class from the scope passed
 * to invoke. The parameter holder must be non-null but is otherwise ignored.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import questionnaire.homeowner.QuestionnaireHomeownerViewModel;
import app.source.OnboardingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NotificationViewModelFactory extends Lambda<QuestionnaireHomeownerViewModel> implements Function2<Scope, DefinitionParameters, QuestionnaireHomeownerViewModel> {
   /**
    * Reused for every request, because the class holds no per-call state.
    */
   public static final NotificationViewModelFactory INSTANCE = new NotificationViewModelFactory();

   public NotificationViewModelFactory() {
      // Passes arity 2 to the Kotlin function base class.
      super(2);
   }

   @Override
   public final QuestionnaireHomeownerViewModel invoke(Scope $this$viewModelFactory, DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Argument order follows the constructor: onboarding source, then dispatcher, then
      // publisher. Any lookup with no binding stops construction at that point.
      return new QuestionnaireHomeownerViewModel(((OnboardingSource) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(OnboardingSource.class), null, null)), ((RoutingActionsDispatcher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null)), ((NetworkStatePublisher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null)));
   }
}
