package tracking

import app.source.NotificationEventSource

/**
 * Reports through [repository] that a push notification was delivered.
 */
class DeliveryTracker(@JvmField val repository: NotificationEventSource)
