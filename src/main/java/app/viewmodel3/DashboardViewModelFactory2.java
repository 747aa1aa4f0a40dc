package app.viewmodel3;

import app.core5.ApiConfig;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.partners.query.PartnerRepositoryHolder;
import app.profile.logout.LogOutUseCase;
import app.profile.logout.ProfileDependencies;
import app.settings.data.SettingsCache;
import app.settings.data.SettingsQuery;
import app.settings.data.SettingsRepository;
import app.settings.flow.SettingsViewModelImpl;
import app.settings.mapping.SettingsMapper;
import app.source.FlagSource;
import app.source.SettingsSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory for SettingsViewModelImpl, the widest one here, taking twelve dependencies and
 * no parameters from the holder.
 */
public final class DashboardViewModelFactory2 extends Lambda implements Function2<b_2, a_2, SettingsViewModelImpl> {
   public static final DashboardViewModelFactory2 INSTANCE = new DashboardViewModelFactory2();

   public DashboardViewModelFactory2() {
      super(2);
   }

   @Override
   public final SettingsViewModelImpl invoke(b_2 $this$viewModelFactory, a_2 it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // A null holder is rejected even though its contents are never used.
      Intrinsics.checkNotNullParameter(it, "it");
      // The dependencies are in constructor order: the settings query, repository, mapper and
      // cache, then partner data, flags, logout, the settings source, profile and API config, and
      // finally the dispatcher and network publisher. Adding a constructor parameter means
      // inserting its lookup at the same position.
      return new SettingsViewModelImpl(($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SettingsQuery.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SettingsMapper.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SettingsCache.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(FlagSource.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(LogOutUseCase.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SettingsSource.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProfileDependencies.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ApiConfig.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
