/*
 * Registers the app's singletons when this object is invoked on a Koin module. Each single is
 * built on first request, and get() resolves its constructor arguments from the same graph, so
 * storages, the connectivity monitor and the notification helpers exist once each. Two named
 * lists, APP_CONFIGS and APP_LIFECYCLE_OBSERVERS, gather startup work. Resolving either list also
 * resolves every dependency its entries ask for.
 */
package core

import agency.five.getgreen.androidApp.observer.ForegroundStateLifecycleObserver
import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleObserver
import app.core5.ApiConfig
import app.init.BranchConfigInitializer
import app.init.BranchInitializer
import app.init.CoilInitializer
import app.init.ConnectivityMonitor
import app.init.CrashlyticsInitializer
import app.init.Initializer
import app.init.InstabugInitializer
import app.init.LoggingInitializer
import app.init.SdkKeyInitializer
import app.init.NetworkMonitor
import app.init.PlatformInitializer
import notification.NotificationChannelSetup
import androidx.core.app.NotificationManagerCompat
import push.PushTokenStore
import tracking.DeliveryTracker
import app.network.NetworkStatePublisher
import app.network.NetworkStatePublisherImpl
import app.routing.RoutingActionsDispatcher
import app.routing.RoutingActionsDispatcherImpl
import app.storage3.FlowStorage
import app.storage3.FlowStorageImpl
import app.storage3.LocationStorage
import app.storage3.LocationStorageImpl
import app.storage3.PartnerStorage
import app.storage3.PartnerStorageImpl
import app.storage3.PlatformSecureStorage
import app.storage3.PlatformSecureStorageImpl
import app.storage3.SecureStorage
import app.storage3.TokensStorageImpl
import app.storage3.UpsellStorage
import app.storage3.UpsellStorageImpl
import eco.getgreen.BuildConfig
import agency.five.getgreen.androidApp.observer.NetworkStateLifecycleObserver
import agency.five.getgreen.androidApp.observer.RefreshOnForegroundLifecycleObserver
import agency.five.getgreen.androidApp.observer.GeofencingLifecycleObserver
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * The app's own module, declared by the Application: the application and its context, the build
 * variant, the storages, the device's network state, the routing dispatcher the activities' navigators attach to, and the two lists the Application runs after
 * Koin starts, "APP_CONFIGS" (initializers) and "APP_LIFECYCLE_OBSERVERS" (process observers: foreground state, network state, refresh on foreground, geofencing).
 */
class AppModule(private val application: Application) : (Module) -> Unit {

    override fun invoke(module: Module): Unit = with(module) {
        // The same Application instance answers both Application and Context requests, so any
        // dependency asking for a Context gets this Application.
        single { application } bind Context::class
        // Registered unconditionally as the release config and labelled with
        // BuildConfig.VERSION_NAME.
        single<ApiConfig> { ApiConfig.ReleaseConfig(BuildConfig.VERSION_NAME) }
        single<PlatformSecureStorage> { PlatformSecureStorageImpl(get()) }
        single<SecureStorage> { TokensStorageImpl(get()) }
        single<PartnerStorage> { PartnerStorageImpl(get()) }
        single<FlowStorage> { FlowStorageImpl(get(), get()) }
        single<LocationStorage> { LocationStorageImpl(get()) }
        single<UpsellStorage> { UpsellStorageImpl(get()) }
        single<RoutingActionsDispatcher> { RoutingActionsDispatcherImpl() }
        // One ConnectivityMonitor is exposed under three types, so NetworkStatePublisher and
        // NetworkMonitor lookups share its state. The NetworkStatePublisherImpl it wraps is
        // created here and is not registered on its own.
        single { ConnectivityMonitor(NetworkStatePublisherImpl(), get()) } bind NetworkStatePublisher::class bind NetworkMonitor::class
        single { NotificationManagerCompat.from(get()) }
        single { PushTokenStore(get()) }
        single { DeliveryTracker(get()) }
        // The name keeps this list apart from any other List<Initializer>. listOf builds the
        // entries in the order written. The first entry resolves NetworkMonitor only when it runs,
        // not when the list is built.
        single<List<Initializer>>(named("APP_CONFIGS")) {
            listOf(
                Initializer { get<NetworkMonitor>().startMonitoring() },
                CoilInitializer(get()),
                BranchInitializer(application),
                CrashlyticsInitializer(),
                LoggingInitializer(),
                SdkKeyInitializer(get()),
                NotificationChannelSetup(get(), application.resources, get()),
                BranchConfigInitializer(get(), application),
                PlatformInitializer(application),
                InstabugInitializer(application),
            )
        }
        // Each observer takes one dependency from the graph, resolved when this named list is
        // first requested.
        single<List<LifecycleObserver>>(named("APP_LIFECYCLE_OBSERVERS")) {
            listOf(ForegroundStateLifecycleObserver(get()), NetworkStateLifecycleObserver(get()), RefreshOnForegroundLifecycleObserver(get()), GeofencingLifecycleObserver(get()))
        }
        // with returns its block's last expression, so this Unit becomes invoke's declared result.
        Unit
    }
}
