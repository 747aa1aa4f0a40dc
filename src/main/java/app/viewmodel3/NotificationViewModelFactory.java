package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import questionnaire.homeowner.QuestionnaireHomeownerViewModel;
import app.source.OnboardingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory for QuestionnaireHomeownerViewModel, with all three dependencies resolved by
 * class.
 */
public final class NotificationViewModelFactory extends Lambda implements Function2<b_2, a_2, QuestionnaireHomeownerViewModel> {
   public static final NotificationViewModelFactory INSTANCE = new NotificationViewModelFactory();

   public NotificationViewModelFactory() {
      super(2);
   }

   @Override
   public final QuestionnaireHomeownerViewModel invoke(b_2 $this$viewModelFactory, a_2 it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // The unused holder is still checked against null.
      Intrinsics.checkNotNullParameter(it, "it");
      // Order must match the constructor: onboarding source, then dispatcher, then network
      // publisher.
      return new QuestionnaireHomeownerViewModel(($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(OnboardingSource.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
