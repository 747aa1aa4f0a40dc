/*
 * Fills the data Koin module with 26 bindings, each mapping one source or repository type to the
 * lambda that builds it. Koin calls invoke once while DataModule is initialized, with the module
 * as receiver. No instance is created here. Each factory runs on the first get of its type and
 * pulls its own dependencies from the scope, so chains such as GoalsRepository to
 * UserAwareGoalsContract to GoalsSource2 are resolved at that moment. The results are kept as
 * singles.
 */
package app.di.modules;

import app.source.AccountSource;
import app.source.AuthenticationSource;
import app.source.ProjectsRepository;
import app.source.ActionsSource;
import app.source.ActionsStore;
import app.source.EventChannelSource;
import app.source.FavoritesSource;
import app.source.FcmTokenSource;
import app.source.FlagSource;
import app.source.GoalsRepository;
import app.source.GoalsSource2;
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public final class DataModuleDeclaration extends Lambda implements Function1 {
    public static final DataModuleDeclaration INSTANCE = new DataModuleDeclaration();

    public DataModuleDeclaration() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$module) {
        Module module = (Module) $this$module;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every binding shares the module's root scope qualifier, so each one is resolvable from
        // the root scope and kept there once created.
        Qualifier rootScope = module.getRootScope();
        // This is the module's own set, so each addDefinition below changes the module directly.
        // As a HashSet it keeps no registration order, so the order of the lines below does not
        // decide which instance is created first. With override off, a second definition with the
        // same type, qualifier and scope is rejected; the 26 types here are all distinct.
        HashSet definitions = module.getDefinitions();
        // Every binding is a single definition with freshly created options.
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, PresenterFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RemoteConfigSource.class), null, ListenerFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AccountSource.class), null, SessionServiceFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // UserActionsSource is also a dependency of ViewModelFactory, which builds
        // GoalsRepository.
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(UserActionsSource.class), null, SyncServiceFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProductLookupSource.class), null, StoreFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ActionsSource.class), null, PayloadBuilderFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FavoritesSource.class), null, TokenProviderFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProjectsRepository.class), null, AnalyticsFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RecentItemsSource.class), null, LoggerFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // RecentSearchSource is built by SessionStoreFactory as a ProfileSourceImpl over
        // ProfileApi and ApiConfig. RouterFactory consumes it when building ProfileSourceUserAware
        // on the next line.
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RecentSearchSource.class), null, SessionStoreFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProfileSourceUserAware.class), null, RouterFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // SettingsSource comes from OutputFactory as a SettingsSourceImpl over SettingsApi.
        // DispatcherFactory, on the next line, wraps that same instance in a
        // SettingsSourceUserAwareImpl.
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SettingsSource.class), null, OutputFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SettingsSourceUserAware.class), null, DispatcherFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ConfigFactory builds ProjectTiersSource as an ImpactMessageSourceImpl. ProviderFactory
        // builds ActionsStore, on the next line, as a FirstTimeSourceImpl over FlowStorage.
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProjectTiersSource.class), null, ConfigFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ActionsStore.class), null, ProviderFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // FcmTokenSource needs FcmTokenApi and ApiConfig. EventChannelSource, on the next line,
        // needs nothing and is created outright by EmptyServiceFactory.
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FcmTokenSource.class), null, ServiceFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(EventChannelSource.class), null, EmptyServiceFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // The goals chain works like this: a first get of GoalsRepository runs ViewModelFactory,
        // which asks for UserAwareGoalsContract (ControllerFactory), which asks for GoalsSource2
        // (ClientFactory), which asks for GoalsApi. Each result is stored as a single, so a later
        // get of UserAwareGoalsContract reuses the instance already made for GoalsRepository.
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(GoalsSource2.class), null, ClientFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(UserAwareGoalsContract.class), null, ControllerFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(GoalsRepository.class), null, ViewModelFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // MapperFactory builds FlagSource as a LocationTrackingSourceImpl over LocationStorage.
        // ReaderFactory builds SubscriptionStateSource, on the next line, over SubscriptionApi.
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FlagSource.class), null, MapperFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubscriptionStateSource.class), null, ReaderFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class), null, DispatcherFactory2.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(StatefulSource.class), null, ConfigProviderFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(OnboardingSource.class), null, NetworkClientFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(NotificationEventSource.class), null, CacheFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // The module lambda is a Function1 whose Kotlin result is Unit.
        return Unit.INSTANCE;
    }
}
