package profile.usecase

import app.config.ConfigHolder
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.domain.Business
import app.domain.Profile
import app.domain.Settings
import app.domain.SubscriptionStatus
import app.partners.query.PartnerRepositoryHolder
import kotlinx.coroutines.flow.first
import logging.logWarning
import usecase.projects.QuerySubscriptionState
import usecase.settings.SettingsQuery

class IdentifyUser(
    private val queryProfile: ProfileQuery,
    private val querySettings: SettingsQuery,
    private val querySubscriptionState: QuerySubscriptionState,
    private val queryPartner: PartnerRepositoryHolder
) {
    suspend operator fun invoke() {

        // Each first() suspends until that query emits a success. They run one after another, so
        // one query that never succeeds stops identify from ever being called.
        val userProfile = MapSuccessFlow(FilterSuccessFlow(queryProfile())).first() as Profile
        val userSettings = MapSuccessFlow(FilterSuccessFlow(querySettings())).first() as Settings
        val email = userSettings.email
        val subscriptionStatus = MapSuccessFlow(FilterSuccessFlow(querySubscriptionState())).first()
        // May be null; the partner id then falls back below.
        val business = MapSuccessFlow(FilterSuccessFlow(queryPartner())).first() as Business?
        // Default partner code when the user has no partner
        val businessId = business?.id ?: "PT0000"

        val analytics = ConfigHolder.config.analytics
        // A missing analytics config only logs a warning; identify is skipped without throwing.
        if (analytics == null) {
            logWarning("Analytics is null", null)
        } else {
            analytics.identify(
                userProfile.userGuid,
                email,
                businessId,
                subscriptionStatus is SubscriptionStatus.PremiumSubscription
            )
        }
    }
}
