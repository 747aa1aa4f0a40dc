package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.migration3.QuestionnaireHolder;
import app.network.NetworkStatePublisher;
import app.questionnaire.viewmodel.QuestionnaireViewModelImpl;
import app.source.ActionsStore;
import app.source.OnboardingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory for QuestionnaireViewModelImpl, built entirely from dependencies looked up by
 * class.
 */
public final class CommentViewModelFactory extends Lambda implements Function2<b_2, a_2, QuestionnaireViewModelImpl> {
   public static final CommentViewModelFactory INSTANCE = new CommentViewModelFactory();

   public CommentViewModelFactory() {
      super(2);
   }

   @Override
   public final QuestionnaireViewModelImpl invoke(b_2 $this$viewModelFactory, a_2 it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // The unused holder must still be non-null.
      Intrinsics.checkNotNullParameter(it, "it");
      // Questionnaire holder, onboarding source and actions store come first, followed by
      // dispatcher and network publisher, in constructor order.
      return new QuestionnaireViewModelImpl(($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(QuestionnaireHolder.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(OnboardingSource.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ActionsStore.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
