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
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory for QuestionnaireZipViewModel, built only from dependencies looked up by
 * class.
 */
public final class ExportViewModelFactory extends Lambda implements Function2<b_2, a_2, QuestionnaireZipViewModel> {
   public static final ExportViewModelFactory INSTANCE = new ExportViewModelFactory();

   public ExportViewModelFactory() {
      super(2);
   }

   @Override
   public final QuestionnaireZipViewModel invoke(b_2 $this$viewModelFactory, a_2 it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // The holder argument is unused but must not be null.
      Intrinsics.checkNotNullParameter(it, "it");
      // Onboarding source and postal code holder are passed before the dispatcher and network
      // publisher, matching the constructor positions.
      return new QuestionnaireZipViewModel(($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(OnboardingSource.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(PostalCodeHolder.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
