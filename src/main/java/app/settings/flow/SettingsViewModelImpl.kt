/*
 * Backs the settings screen: the init block registers three state sections, current values, app
 * version and partner, each as a flow factory plus a replay-one shared flow, and the public
 * methods either launch a suspending write or navigate. The current-values section observes the
 * location flag and the settings source, so writes made by checkLocation, checkIsPremium and
 * checkOverridePremium can show up in it again. Screen-view tracking goes through the global
 * ConfigHolder instead of an injected dependency.
 */
package app.settings.flow

import app.analytics.AnalyticsEvent
import app.config.ConfigHolder
import app.core5.ApiConfig
import app.coroutines.asResult
import app.domain.LoginProvider
import app.domain.Settings
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.partners.query.PartnerRepositoryHolder
import app.profile.logout.LogOutUseCase
import app.profile.logout.ProfileDependencies
import app.profile.query.ProfileQuery
import app.settings.query.AuthenticationTypeQuery
import app.settings.query.HomeownerUpdater
import app.source.FlagSource
import app.source.PremiumOverridingState
import app.source.SettingsSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import usecase.settings.SettingsQuery

/**
 * Parameters without val are only captured by the state factories in init, while the private vals
 * are also used by the action methods.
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
        // Each section pairs its key class with a factory and a shared flow of replay 1 and extra
        // buffer 1 that drops the oldest value, so late subscribers get the latest state and
        // emitting never suspends.
        registerState(ProfileState.CurrentValues::class, {
            // Combines five sources into one state, so nothing is emitted until each has produced
            // a value, and a failure from any of them becomes the failure of the whole section.
            combine(
                querySettings(),
                queryAuthenticationType(),
                flow(SettingsFlagsMapFlow(queryProfile())::invoke),
                locationTrackingSource.observeFlag(),
                settingsSource.observeSettings(),
            ) { settings, authenticationType, isGeofencingAvailable, sendLocation, premiumState ->
                runCatching {
                    // Each getOrThrow rethrows inside runCatching, which turns the exception back
                    // into a failed Result; for example, a failed settings value makes this lambda
                    // return that failure. The location flag and premium state are passed through
                    // as plain values. If LoadSettingsSuspend(null) is not of the cast function
                    // type, the ClassCastException is caught by runCatching as well.
                    @Suppress("UNCHECKED_CAST")
                    (LoadSettingsSuspend(null) as suspend (Settings, LoginProvider, Boolean, Boolean, PremiumOverridingState) -> ProfileState.CurrentValues)(
                        settings.getOrThrow(),
                        authenticationType.getOrThrow(),
                        isGeofencingAvailable.getOrThrow(),
                        sendLocation,
                        premiumState,
                    )
                }
            }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)

        // Uses the same replay-one, drop-oldest buffer as the other sections.
        registerState(ProfileState.Version::class, {
            // The version is read once per collection and emitted as a single value, so it changes
            // only when the section is queried again.
            SettingsFlowMapper(flowOf(buildVariant.appVersion)).asResult()
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)

        // The flow builder defers queryPartner() until collection, so each new collection queries
        // the partner again.
        registerState(ProfileState.Partner::class, {
            // The partner's name; null when the user has no partner.
            SettingsResultFlowMapper(flow { SettingsResultMapper(queryPartner()).collect(this) })
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
    }

    override fun showPaywall() = navigate {
        it.showPaywall(true)
    }

    /**
     * The method reference hands logOut straight to launch.
     */
    override fun signOut() = launch(logOutUseCase::logOut)

    override fun trackScreenView() {
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.SettingsScreenEvent.INSTANCE)
    }

    override fun checkIsHomeowner(isHomeowner: Boolean) = launch {
        // Runs inside launch because the updater is called as a suspending operation.
        updateIsHomeowner(isHomeowner)
    }

    override fun checkIsPremium(isPremium: Boolean) = launch {
        settingsSource.setPremium(isPremium)
    }

    override fun checkLocation(isEnabled: Boolean) = launch {
        // observeFlag on this same source feeds the current-values section, so a change here can
        // flow back into that state.
        locationTrackingSource.setFlag(isEnabled)
    }

    /**
     * Writes the override flag (the source's setOverridePremium), a different setter from the premium
     * flag (setPremium) used by checkIsPremium.
     */
    override fun checkOverridePremium(isOverridePremiumEnabled: Boolean) = launch {
        settingsSource.setOverridePremium(isOverridePremiumEnabled)
    }

    /**
     * The plain method references here are used for Navigator calls that take no argument, while
     * the lambdas are used where a true flag has to be passed.
     */
    override fun showAboutGetGreen() = navigate(Navigator::showAboutGetGreen)

    override fun showChangePassword() = navigate(Navigator::showChangePassword)

    override fun showConnectSocial() = navigate(Navigator::showConnectSocial)

    override fun showEditCategoriesOfInterest() = navigate(Navigator::showSettingsCategories)

    override fun showEditEmail() = navigate(Navigator::showSettingsEmail)

    override fun showEditFirstName() = navigate(Navigator::showSettingsFirstName)

    override fun showEditNeighbourhood() = navigate(Navigator::showSettingsNeighbourhood)

    override fun showEditUsername() = navigate(Navigator::showSettingsUsername)

    override fun showEditZipCode() = navigate(Navigator::showSettingsZipCode)

    override fun showFAQ() = navigate(Navigator::showFaq)

    override fun openPrivacyPolicy() = navigate { it.showPrivacyPolicy(true) }

    // The terms-and-conditions link.
    override fun onBack() = navigate { it.showTermsOfUse(true) }

    override fun showManageSubscription() = navigate(Navigator::showManageSubscription)

    /**
     * Passes true, as showPaywall, openPrivacyPolicy and onBack do for their own navigator calls.
     */
    override fun showSupport() = navigate {
        it.showSupport(true)
    }
}
