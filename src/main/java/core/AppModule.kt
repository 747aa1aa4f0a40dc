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
import app.init.LoggingInitializer
import app.init.SdkKeyInitializer
import app.init.NetworkMonitor
import app.init.PlatformInitializer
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
import app.actions.ActivateAction
import app.actions.ProfileSourceHolder
import app.actions.ShowActionDetails
import app.migration3.QuestionnaireHolder
import app.migration3.QuestionnaireStore
import app.profile.query.ProfileQuery
import i3.GoalListSource
import profile.usecase.RefreshProfile
import translations.UpsellButtonTranslations
import usecase.projects.QueryActiveProject
import usecase.projects.QueryAllProjects
import usecase.projects.QueryProjectById
import usecase.projects.QuerySubscriptionState
import usecase.settings.ChangePassword
import usecase.settings.ResetPassword
import usecase.settings.SettingsQuery
import usecase.settings.UpdateCategoriesOfInterest
import usecase.settings.UpdateEmail
import usecase.settings.UpdateFirstName
import usecase.settings.UpdateNeighbourhood
import usecase.settings.UpdateUsername
import app.onboarding2.OnboardingViewModelImpl
import app.onboarding2.PagerController
import org.koin.androidx.viewmodel.dsl.viewModel
import app.actions.ChatActionsUseCase
import app.actions.CalendarActionsUseCase
import app.di.CompositeServiceFactory
import app.profile.logout.ProfileDependencies
import app.di.WrappedStoreFactory
import app.settings.query.HomeownerUpdater
import app.di.CoreRepositoryFactory
import app.di.RepositoryBinderFactory
import notification.FcmTokenFetcher
import notification.NotificationChannelSetup
import androidx.core.app.NotificationManagerCompat
import push.PushTokenStore
import tracking.DeliveryTracker
import app.actions.CompleteAction
import app.actions.ShowGoalDetails
import app.migration3.PostalCodeHolder
import app.partners.query.PartnerRepositoryHolder
import app.refresh.RefreshGoals
import app.settings.query.AuthenticationTypeQuery
import fcm.FcmTokenProvider
import impact.ImpactMessageQuery
import profile.usecase.QueryOtherUserProfile
import usecase.projects.ActivateProject
import usecase.projects.QueryProjectTiersInfo
import usecase.settings.RefreshSettings
import usecase.settings.UpdateZipCode
import org.koin.core.definition.Definition
import app.actions.DeactivateAction
import app.actions.ListActionsUseCase
import app.actions.ReportActionsUseCase
import app.actions.SettingsActionsUseCase
import app.actions.ShareAction
import app.actions.HomeActionsUseCase
import app.actions.ActionFlowUseCase
import app.actions.BudgetActionsUseCase
import app.actions.NotificationActionsUseCase
import app.actions.ReminderActionsUseCase
import app.actions.ProgressActionsUseCase
import app.actions.GoalActionsUseCase
import app.actions.GoalDetailsActionsUseCase
import app.actions.MessageActionsUseCase
import app.actions.RoutingActionsUseCase
import app.actions.AccountActionsUseCase
import app.listener.StateListener
import radar.tracking.TrackingStore
import agency.five.getgreen.androidApp.observer.NetworkStateLifecycleObserver
import agency.five.getgreen.androidApp.observer.RefreshOnForegroundLifecycleObserver
import agency.five.getgreen.androidApp.observer.GeofencingLifecycleObserver
import app.actions.SearchActionsUseCase
import app.di.AnalyticsServiceFactory
import app.categories.CategoriesQuery
import app.actions.NotificationsSource
import app.products.ProductsByIdsQuery
import app.di.StoreBinderFactory
import app.usecase.goals.QueryGoal
import app.dynamiclinks.DynamicLinkBuilder
import app.dynamiclinks2.DynamicLinkCreator
import app.deeplink.DeepLinkQuery
import app.dynamiclinks.EnqueueDeepLink
import app.dynamiclinks.SendNotificationOpenedEvent
import app.actions.TaskActionsUseCase
import app.partners.query.PartnerByIdQuery
import app.refresh.RefreshProjects
import app.usecase.goals.ShareGoal
import explore.ExploreTranslations
import ledger.QueryEarnedLeavesLedger
import profile.usecase.IdentifyUser
import translations.ProfileTranslations
import usecase.projects.ShareProject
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
        single { application } bind Context::class
        single<ApiConfig> { ApiConfig.ReleaseConfig(BuildConfig.VERSION_NAME) }
        single<PlatformSecureStorage> { PlatformSecureStorageImpl(get()) }
        single<SecureStorage> { TokensStorageImpl(get()) }
        single<PartnerStorage> { PartnerStorageImpl(get()) }
        single<FlowStorage> { FlowStorageImpl(get(), get()) }
        single<LocationStorage> { LocationStorageImpl(get()) }
        single<UpsellStorage> { UpsellStorageImpl(get()) }
        single<RoutingActionsDispatcher> { RoutingActionsDispatcherImpl() }
        single { ConnectivityMonitor(NetworkStatePublisherImpl(), get()) } bind NetworkStatePublisher::class bind NetworkMonitor::class
        // The use cases and queries the screens ask for; their registrar, app.di.AppModules, waits
        // in pending/ with factories that are in no file.
        single { ActivateAction(get(), get()) }
        // No factory of the tree builds the onboarding view model.
        viewModel<PagerController> { OnboardingViewModelImpl(get(), get(), get()) }
        single { ProfileSourceHolder(get()) }
        @Suppress("UNCHECKED_CAST")
        single(definition = RepositoryBinderFactory.Instance as Definition<ChatActionsUseCase>)
        @Suppress("UNCHECKED_CAST")
        single(definition = CoreRepositoryFactory.Instance as Definition<CompleteAction>)
        @Suppress("UNCHECKED_CAST")
        single(definition = CompositeServiceFactory.Instance as Definition<ActivateProject>)
        @Suppress("UNCHECKED_CAST")
        single(definition = WrappedStoreFactory.Instance as Definition<CalendarActionsUseCase>)
        single { HomeownerUpdater(get()) }
        single { ShowGoalDetails(get(), get()) }
        single { DeactivateAction(get(), get()) }
        single { ListActionsUseCase(get()) }
        single { ReportActionsUseCase(get()) }
        single { SettingsActionsUseCase(get()) }
        single { TaskActionsUseCase(get()) }
        single { ShareAction(get(), get(), get()) }
        single { ShareGoal(get(), get(), get()) }
        single { ShareProject(get(), get()) }
        single { HomeActionsUseCase(get()) }
        @Suppress("UNCHECKED_CAST")
        single(definition = StoreBinderFactory.Instance as Definition<BudgetActionsUseCase>)
        single { ActionFlowUseCase(get()) }
        single { NotificationActionsUseCase(get()) }
        single { ReminderActionsUseCase(get()) }
        single { ProgressActionsUseCase(get()) }
        single { GoalActionsUseCase(get()) }
        single { GoalDetailsActionsUseCase(get()) }
        single { MessageActionsUseCase(get()) }
        single { RoutingActionsUseCase(get()) }
        single { AccountActionsUseCase(get()) }
        single<StateListener> { TrackingStore() }
        single { SearchActionsUseCase(get()) }
        @Suppress("UNCHECKED_CAST")
        single(definition = AnalyticsServiceFactory.Instance as Definition<CategoriesQuery>)
        single { NotificationsSource() }
        single { ProductsByIdsQuery(get()) }
        single { QueryGoal(get()) }
        single<DynamicLinkBuilder> { DynamicLinkCreator() }
        single { EnqueueDeepLink(get()) }
        single { DeepLinkQuery(get()) }
        single { SendNotificationOpenedEvent(get()) }
        single { NotificationManagerCompat.from(get()) }
        single { PushTokenStore(get()) }
        single { DeliveryTracker(get()) }
        single { PartnerByIdQuery(get()) }
        single { RefreshProjects(get()) }
        single { QueryEarnedLeavesLedger(get()) }
        single { ProfileTranslations() }
        single { ExploreTranslations() }
        single { IdentifyUser(get(), get(), get(), get()) }
        single { PostalCodeHolder(get()) }
        single { PartnerRepositoryHolder(get(), get()) }
        single { RefreshGoals(get()) }
        single { AuthenticationTypeQuery(get()) }
        single<FcmTokenProvider> { FcmTokenFetcher() }
        single { ImpactMessageQuery(get()) }
        single { ProfileDependencies(get(), get()) }
        single { QueryOtherUserProfile(get()) }
        single { QueryProjectTiersInfo(get()) }
        single { RefreshSettings(get()) }
        single { UpdateZipCode(get()) }
        single { ShowActionDetails(get(), get()) }
        single { QueryAllProjects(get()) }
        single { QuestionnaireHolder(get()) }
        single { QuestionnaireStore(get()) }
        single { ProfileQuery(get()) }
        single { GoalListSource(get()) }
        single { RefreshProfile(get(), get()) }
        single { UpsellButtonTranslations() }
        single { QueryActiveProject(get()) }
        single { QueryProjectById(get()) }
        single { QuerySubscriptionState(get(), get()) }
        single { SettingsQuery(get()) }
        single { ChangePassword(get()) }
        single { ResetPassword(get()) }
        single { UpdateCategoriesOfInterest(get()) }
        single { UpdateEmail(get()) }
        single { UpdateFirstName(get()) }
        single { UpdateNeighbourhood(get()) }
        single { UpdateUsername(get(), get()) }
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
            )
        }
        single<List<LifecycleObserver>>(named("APP_LIFECYCLE_OBSERVERS")) {
            listOf(ForegroundStateLifecycleObserver(get()), NetworkStateLifecycleObserver(get()), RefreshOnForegroundLifecycleObserver(get()), GeofencingLifecycleObserver(get()))
        }
        Unit
    }
}
