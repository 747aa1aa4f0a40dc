package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.questionnaire.aspects.QuestionnaireAspectsViewModelImpl;
import app.source.OnboardingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory for QuestionnaireAspectsViewModelImpl, with no values taken from the parameter
 * holder.
 */
public final class FilterViewModelFactory extends Lambda implements Function2<b_2, a_2, QuestionnaireAspectsViewModelImpl> {
   public static final FilterViewModelFactory INSTANCE = new FilterViewModelFactory();

   public FilterViewModelFactory() {
      super(2);
   }

   @Override
   public final QuestionnaireAspectsViewModelImpl invoke(b_2 $this$viewModelFactory, a_2 it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // The holder is not read, but a null one still fails here.
      Intrinsics.checkNotNullParameter(it, "it");
      // Onboarding source, then dispatcher, then network publisher, in the same order as the
      // constructor parameters.
      return new QuestionnaireAspectsViewModelImpl(($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(OnboardingSource.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
