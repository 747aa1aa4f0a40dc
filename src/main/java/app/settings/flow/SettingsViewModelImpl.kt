package app.settings.flow

import app.analytics.ConfigHolder
import app.analytics.AnalyticsEvent
import app.core5.ApiConfig
import app.flow.combineResults
import app.flow.mapToResult
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.partners.query.PartnerRepositoryHolder
import app.profile.logout.LogOutUseCase
import app.profile.logout.ProfileDependencies
import app.profile.query.ProfileQuery
import app.settings.query.AuthenticationTypeQuery
import app.settings.query.HomeownerUpdater
import app.settings.query.SettingsQuery
import app.source.FlagSource
import app.source.SettingsSource
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Settings screen state is published as three independently refreshable sections: current values,
 * app version and partner.
 */
class SettingsViewModelImpl(
    querySettings: SettingsQuery,
    queryAuthenticationType: AuthenticationTypeQuery,
    queryProfile: ProfileQuery,
    queryPartner: PartnerRepositoryHolder,
    private val updateIsHomeowner: HomeownerUpdater,
    private val locationTrackingSource: FlagSource,
    private val logOutUseCase: LogOutUseCase,
    private val settingsSource: SettingsSource,
    deleteAccount: ProfileDependencies,
    buildVariant: ApiConfig,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : SettingsViewModel(routingActionsDispatcher, networkStatePublisher) {

    init {
        makeRefreshable<ProfileState.CurrentValues> {
            // Combines five sources into one state, so nothing is emitted until each has produced
            // a value, and a failure from any source other than the profile becomes the failure of
            // the whole section.
            combineResults(
                querySettings(),
                queryAuthenticationType(),
                queryProfile().let { profileResults ->
                    // profile failures are reported as an empty profile
                    flow { profileResults.collect { emit(Result.success(it.getOrNull())) } }
                },
                locationTrackingSource.observeFlag().mapToResult(),
                settingsSource.observeSettings().mapToResult(),
            ) { settings, isLoggedInWithPassword, userProfile, sendLocation, appSettings ->
                ProfileState.CurrentValues(
                    settings,
                    isLoggedInWithPassword,
                    userProfile,
                    sendLocation,
                    appSettings
                )
            }
        }

        makeRefreshable<ProfileState.Version> {
            // The version is read once per collection and emitted as a single value, so it changes
            // only when the section is refreshed.
            flowOf(buildVariant.getAppVersion())
                .map { ProfileState.Version(it) }
                .mapToResult()
        }

        makeRefreshable<ProfileState.Partner> {
            val partnerUpdates = queryPartner()
            // The upstream is wrapped in a cold flow, so queryPartner's flow is only subscribed
            // when this refreshable collects it, once per collection.
            val partners = flow { emitAll(partnerUpdates) }
            // Every partner value is wrapped as success; unlike the other sections there is no
            // mapToResult here, so an exception thrown upstream is not turned into a failure
            // result.
            flow { partners.collect { emit(Result.success(ProfileState.Partner(it))) } }
        }
    }

    override fun showPaywall() = navigate {
        it.showPaywall(cameFromSettings = true)
    }

    override fun logOut() = launch(logOutUseCase::logOut)

    override fun trackScreenView() {
        ConfigHolder.track(AnalyticsEvent.Screen.SettingsScreenEvent)
    }

    /**
     * Goes through launchUpdate rather than launchAction, unlike the other toggles.
     */
    override fun checkIsHomeowner(isHomeowner: Boolean) = launch {
        updateIsHomeowner(isHomeowner)
    }

    override fun checkIsPremium(isPremium: Boolean) = launch {
        settingsSource.setIsPremium(isPremium)
    }

    override fun checkLocation(isEnabled: Boolean) = launch {
        locationTrackingSource.setLocationTracking(isEnabled)
    }

    /**
     * Writes setPremium, a different setter from the setIsPremium call used by checkIsPremium.
     */
    override fun checkOverridePremium(isOverridePremiumEnabled: Boolean) = launch {
        settingsSource.setPremium(isOverridePremiumEnabled)
    }

    override fun showAboutGetGreen() = navigate(Navigator::showAboutGetGreen)

    override fun showChangePassword() = navigate(Navigator::showChangePassword)

    override fun showConnectSocial() = navigate(Navigator::showConnectSocial)

    override fun showEditCategoriesOfInterest() = navigate(Navigator::showSettingsCategories)

    override fun showEditEmail() = navigate(Navigator::showSettingsEmail)

    override fun showEditFirstName() = navigate(Navigator::showSettingsFirstName)

    override fun showEditNeighbourhood() = navigate(Navigator::showSettingsNeighbourhood)

    override fun showEditUsername() = navigate(Navigator::showSettingsUsername)

    override fun showEditZipCode() = navigate(Navigator::showSettingsZipCode)

    override fun showFaq() = navigate(Navigator::showFaq)

    override fun showManageSubscription() = navigate(Navigator::showManageSubscription)

    override fun showSupport() = navigate {
        it.showSupport(cameFromSettings = true)
    }
}
