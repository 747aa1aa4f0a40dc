package app.dynamiclinks

import app.source.NotificationEventSource

/**
 * Reports through [sender] that a push notification with a deep link was opened.
 */
class SendNotificationOpenedEvent(@JvmField val sender: NotificationEventSource)
