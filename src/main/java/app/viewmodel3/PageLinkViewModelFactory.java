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
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory for CreateAccountViewModelImpl, built only from dependencies looked up by
 * class.
 */
public final class PageLinkViewModelFactory extends Lambda implements Function2<b_2, a_2, CreateAccountViewModelImpl> {
   public static final PageLinkViewModelFactory INSTANCE = new PageLinkViewModelFactory();

   public PageLinkViewModelFactory() {
      super(2);
   }

   @Override
   public final CreateAccountViewModelImpl invoke(b_2 $this$viewModelFactory, a_2 it) {
      // Both arguments are non-null Kotlin parameters, checked before any lookup runs.
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Order matters: authentication, questionnaire store, dispatcher, then network state,
      // matching the constructor positions.
      return new CreateAccountViewModelImpl(($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(QuestionnaireStore.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
