package app.di.modules;

import app.source.AccountSource;
import app.source.AuthenticationSource;
import app.source.ConsentSource;
import app.source.EventChannelSource;
import app.source.FavoritesSource;
import app.source.FcmTokenSource;
import app.source.FirstTimeSource;
import app.source.GoalsRepository;
import app.source.GoalsSource2;
import app.source.ImpactMessageSource;
import app.source.LocationTrackingSource;
import app.source.NotificationEventSource;
import app.source.OnboardingSource;
import app.source.ProductLookupSource;
import app.source.ProfileSourceUserAware;
import app.source.ProjectTiersSource;
import app.source.RecentItemsSource;
import app.source.RecentSearchSource;
import app.source.RemoteConfigSource;
import app.source.SettingsSource;
import app.source.SettingsSourceUserAware;
import app.source.StatefulSource;
import app.source.SubscriptionStateSource;
import app.source.UserActionsSource;
import app.source.UserAwareGoalsContract;
import app.source.UserAwareProjectsContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashSet;

public final class DataModuleDeclaration extends Lambda implements Function1 {
    public static final DataModuleDeclaration INSTANCE = new DataModuleDeclaration();

    public DataModuleDeclaration() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$module) {
        pr.a_2 module = (pr.a_2) $this$module;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        rr.b_2 rootScope = module.a;
        // All definitions below go into this one set on the root scope, in declaration order.
        HashSet definitions = module.d;
        // Every binding is a single definition with freshly created options.
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, PresenterFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(RemoteConfigSource.class), null, RemoteConfigSourceFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(AccountSource.class), null, AccountSourceFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(UserActionsSource.class), null, UserActionsSourceFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(ProductLookupSource.class), null, ProductLookupSourceFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(ConsentSource.class), null, ConsentSourceFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(FavoritesSource.class), null, FavoritesSourceFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(ProjectTiersSource.class), null, ProjectTiersSourceFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(RecentItemsSource.class), null, RecentItemsSourceFactory.INSTANCE, 1, module.a(false)));
        // RecentSearchSource is produced by the factory that builds ProfileSourceImpl.
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(RecentSearchSource.class), null, SessionStoreFactory.INSTANCE, 1, module.a(false)));
        // This binding depends on RecentSearchSource and AuthenticationSource being resolvable
        // from the same scope when it is first built.
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(ProfileSourceUserAware.class), null, RouterFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(SettingsSource.class), null, OutputFactory.INSTANCE, 1, module.a(false)));
        // Depends on SettingsSource from the previous line and on AuthenticationSource.
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(SettingsSourceUserAware.class), null, DispatcherFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(ImpactMessageSource.class), null, ConfigFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(FirstTimeSource.class), null, ProviderFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(FcmTokenSource.class), null, ServiceFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(EventChannelSource.class), null, EmptyServiceFactory.INSTANCE, 1, module.a(false)));
        // GoalsSource2 must stay registered, since the next binding resolves it.
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(GoalsSource2.class), null, ClientFactory.INSTANCE, 1, module.a(false)));
        // UserAwareGoalsContract wraps GoalsSource2 with authentication and network state.
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(UserAwareGoalsContract.class), null, ControllerFactory.INSTANCE, 1, module.a(false)));
        // GoalsRepository needs both UserAwareGoalsContract and UserActionsSource to be bound.
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(GoalsRepository.class), null, ViewModelFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(LocationTrackingSource.class), null, MapperFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(SubscriptionStateSource.class), null, ReaderFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class), null, UserAwareProjectsContractFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(StatefulSource.class), null, StatefulSourceFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(OnboardingSource.class), null, OnboardingSourceFactory.INSTANCE, 1, module.a(false)));
        j4.a_2.d(definitions, new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(NotificationEventSource.class), null, NotificationEventSourceFactory.INSTANCE, 1, module.a(false)));
        return Unit.INSTANCE;
    }
}
