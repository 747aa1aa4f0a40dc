package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.login.LogInViewModel2;
import app.network.NetworkStatePublisher;
import app.source.AuthenticationSource;
import app.startup.ScreenResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory returning a LogInViewModel2, with no per-call parameters taken from the
 * holder.
 */
public final class SearchViewModelFactory2 extends Lambda implements Function2<b_2, a_2, LogInViewModel2> {
   public static final SearchViewModelFactory2 INSTANCE = new SearchViewModelFactory2();

   public SearchViewModelFactory2() {
      super(2);
   }

   @Override
   public final LogInViewModel2 invoke(b_2 $this$viewModelFactory, a_2 it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // The holder argument is required to be non-null even though it is ignored.
      Intrinsics.checkNotNullParameter(it, "it");
      // Authentication source and screen resolver precede the dispatcher and network publisher,
      // matching the constructor order.
      return new LogInViewModel2(($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ScreenResolver.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
