package app.viewmodel3;

import app.actions.ShowActionDetails;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.source.RemoteConfigSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import search2.SearchViewModelImpl;
import tr.b_2;

/**
 * Stateless factory returning a SearchViewModelImpl, with its dependencies resolved from the first
 * argument.
 */
public final class ShareViewModelFactory extends Lambda implements Function2<b_2, a_2, SearchViewModelImpl> {
   public static final ShareViewModelFactory INSTANCE = new ShareViewModelFactory();

   public ShareViewModelFactory() {
      super(2);
   }

   @Override
   public final SearchViewModelImpl invoke(b_2 $this$viewModelFactory, a_2 it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // The holder is not read, yet a null one is still rejected.
      Intrinsics.checkNotNullParameter(it, "it");
      // Remote config comes first and the network publisher last; the order must follow the
      // SearchViewModelImpl constructor.
      return new SearchViewModelImpl(($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RemoteConfigSource.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
