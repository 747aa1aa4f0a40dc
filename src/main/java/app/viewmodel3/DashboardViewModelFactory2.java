/*
 * Creates a SettingsViewModelImpl for the Koin container by resolving twelve services from the
 * scope it is invoked with. They cover settings, authentication type, profile, partners, homeowner
 * updates, flags, logout, profile dependencies, API configuration, routing and network state. No
 * value is taken from the parameter holder, so each instance depends only on what the scope binds.
 * The shared INSTANCE is the definition function handed to the container.
 */
package app.viewmodel3;

import app.core5.ApiConfig;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.partners.query.PartnerRepositoryHolder;
import app.profile.logout.LogOutUseCase;
import app.profile.logout.ProfileDependencies;
import app.profile.query.ProfileQuery;
import app.settings.query.AuthenticationTypeQuery;
import app.settings.query.HomeownerUpdater;
import app.settings.flow.SettingsViewModelImpl;
import app.source.FlagSource;
import app.source.SettingsSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import usecase.settings.SettingsQuery;

public final class DashboardViewModelFactory2 extends Lambda<SettingsViewModelImpl> implements Function2<Scope, DefinitionParameters, SettingsViewModelImpl> {
   /**
    * Single shared instance. The class has no per-call state, so reusing it carries nothing from
    * one call to the next.
    */
   public static final DashboardViewModelFactory2 INSTANCE = new DashboardViewModelFactory2();

   public DashboardViewModelFactory2() {
      // Declares arity 2 to the Kotlin function base class.
      super(2);
   }

   @Override
   public final SettingsViewModelImpl invoke(Scope $this$viewModelFactory, DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // Only a null holder is rejected. An empty holder is accepted, because none of its elements
      // are read.
      Intrinsics.checkNotNullParameter(it, "it");
      // Each cast names the same class as the lookup beside it, so the argument list reads as the
      // constructor's parameter list. A lookup with no matching definition fails, and the
      // remaining lookups are not attempted.
      return new SettingsViewModelImpl((SettingsQuery) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(SettingsQuery.class), null, null), (AuthenticationTypeQuery) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(AuthenticationTypeQuery.class), null, null), (ProfileQuery) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ProfileQuery.class), null, null), (PartnerRepositoryHolder) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class), null, null), (HomeownerUpdater) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(HomeownerUpdater.class), null, null), (FlagSource) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(FlagSource.class), null, null), (LogOutUseCase) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(LogOutUseCase.class), null, null), (SettingsSource) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(SettingsSource.class), null, null), (ProfileDependencies) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ProfileDependencies.class), null, null), (ApiConfig) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null), (RoutingActionsDispatcher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
   }
}
