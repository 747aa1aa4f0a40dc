/*
 * Assembles a LogInViewModelImpl for the Koin container from an authentication source, a screen
 * resolver, the routing dispatcher and the network state publisher. Each is looked up by class in
 * the scope that invoke receives.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.login.LogInViewModelImpl;
import app.network.NetworkStatePublisher;
import app.source.AuthenticationSource;
import app.startup.ScreenResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Stateless factory returning a LogInViewModelImpl, with no per-call parameters taken from the
 * holder.
 */
public final class SearchViewModelFactory2 extends Lambda<LogInViewModelImpl> implements Function2<Scope, DefinitionParameters, LogInViewModelImpl> {
   public static final SearchViewModelFactory2 INSTANCE = new SearchViewModelFactory2();

   public SearchViewModelFactory2() {
      // Arity 2 covers the two invoke arguments.
      super(2);
   }

   @Override
   public final LogInViewModelImpl invoke(Scope $this$viewModelFactory, DefinitionParameters it) {
      // Null arguments are rejected up front, with the parameter's name in the exception.
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookups happen left to right. A missing unqualified binding for any class stops
      // construction at that lookup.
      return new LogInViewModelImpl(($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ScreenResolver.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null)));
   }
}
