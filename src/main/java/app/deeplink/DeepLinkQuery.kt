package app.deeplink

import app.source.EventChannelSource

/**
 * Reads the opened deep links from the [source] queue that [app.dynamiclinks.EnqueueDeepLink] fills.
 */
class DeepLinkQuery(@JvmField val source: EventChannelSource)
