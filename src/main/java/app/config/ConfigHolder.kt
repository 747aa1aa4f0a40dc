package app.config

import app.analytics.AnalyticsEvent
import app.analytics.KeyValue
import logging.logDebug

/**
 * The app's analytics tracker: records an event under its name with its key/value properties.
 */
object ConfigHolder {
    /**
     * The analytics service the user is identified to; no service is set while [Config.analytics]
     * is null.
     */
    @JvmField
    val config = Config()

    /**
     * analytics starts out null and stays so until it is assigned.
     */
    class Config {
        var analytics: Analytics? = null
    }

    interface Analytics {
        fun identify(userGuid: String, email: String, partnerId: String, isPremium: Boolean)
    }

    /**
     * Only logs the event. joinToString separates the properties with ", ", so two properties
     * print as "a=1, b=2".
     */
    @JvmStatic
    fun track(event: AnalyticsEvent, vararg properties: KeyValue) {
        logDebug("track ${event.eventName} " + properties.joinToString { "${it.key}=${it.value}" })
    }

    /**
     * Names the signed-in user for the events that follow: their id, e-mail, partner and whether
     * they are premium.
     */
    fun identify(userGuid: String, email: String, partnerId: String, isPremium: Boolean) {
        // Only logs; it does not call config.analytics. ConfigManager.identify forwards to this
        // method, so calling config.analytics from here would recurse without end.
        logDebug("identify $userGuid email=$email partner=$partnerId premium=$isPremium")
    }
}
