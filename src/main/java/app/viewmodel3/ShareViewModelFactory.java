/*
 * Builds a SearchViewModelImpl for the Koin container from a remote config source, an
 * action-details use case, the routing dispatcher and the network state publisher. All four are
 * resolved by class from the scope that invoke is given. The parameter holder must be non-null,
 * but its contents go unused.
 */
package app.viewmodel3;

import app.actions.ShowActionDetails;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.source.RemoteConfigSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import search2.SearchViewModelImpl;
import org.koin.core.scope.Scope;

public final class ShareViewModelFactory extends Lambda<SearchViewModelImpl> implements Function2<Scope, DefinitionParameters, SearchViewModelImpl> {
   public static final ShareViewModelFactory INSTANCE = new ShareViewModelFactory();

   public ShareViewModelFactory() {
      // Arity 2 matches the scope and parameter arguments.
      super(2);
   }

   @Override
   public final SearchViewModelImpl invoke(Scope $this$viewModelFactory, DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookups run in constructor order, and one missing binding aborts the build.
      return new SearchViewModelImpl((RemoteConfigSource) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RemoteConfigSource.class), null, null), (ShowActionDetails) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null, null), (RoutingActionsDispatcher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
   }
}
