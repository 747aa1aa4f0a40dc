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
}
