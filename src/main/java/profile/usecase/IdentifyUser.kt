package profile.usecase

import analytics.ConfigHolder
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.domain.SubscriptionStatus
import app.partners.query.PartnerRepositoryHolder
import app.survey.util.SurveyUtils
import kotlinx.coroutines.flow.first
import usecase.projects.SubscriptionStateQuery
import usecase.settings.SettingsQuery

class IdentifyUser(
    private val queryProfile: ProfileQuery,
    private val querySettings: SettingsQuery,
    private val querySubscriptionState: SubscriptionStateQuery,
    private val queryPartner: PartnerRepositoryHolder
) {
    suspend operator fun invoke() {

        // Each first() suspends until that query emits a success. They run one after another, so
        // one query that never succeeds stops identify from ever being called.
        val userProfile = MapSuccessFlow(FilterSuccessFlow(queryProfile())).first()
        val userSettings = MapSuccessFlow(FilterSuccessFlow(querySettings())).first()
        val email = userSettings.email
        val subscriptionStatus = MapSuccessFlow(FilterSuccessFlow(querySubscriptionState())).first()
        // May be null; the partner id then falls back below.
        val business = MapSuccessFlow(FilterSuccessFlow(queryPartner())).first()
        // Default partner code when the user has no partner
        val businessId = business?.id ?: "PT0000"

        val analytics = ConfigHolder.config.analytics
        // A missing analytics config only logs a warning; identify is skipped without throwing.
        if (analytics == null) {
            SurveyUtils.logWarning("Analytics is null", null)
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
