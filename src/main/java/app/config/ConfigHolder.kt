package app.config

import app.analytics.AnalyticsEvent
import app.analytics.KeyValue
import logging.logDebug

/**
 * The app's analytics tracker: records an event under its name with its key/value properties.
 */
object ConfigHolder {
    @JvmStatic
    fun track(event: AnalyticsEvent, vararg properties: KeyValue) {
        logDebug("track ${event.eventName} " + properties.joinToString { "${it.key}=${it.value}" })
    }

    /**
     * Names the signed-in user for the events that follow: their id, e-mail, partner and whether
     * they are premium.
     */
    fun identify(userGuid: String, email: String, partnerId: String, isPremium: Boolean) {
        logDebug("identify $userGuid email=$email partner=$partnerId premium=$isPremium")
    }
}
