package app.dynamiclinks

import app.source.EventChannelSource

/**
 * Puts an opened deep link on the [queue] that the main screen's deep-link observer reads.
 */
class EnqueueDeepLink(@JvmField val queue: EventChannelSource)
