/*
 * Turns an incoming link URL into a queued deep-link event. The first route whose regex matches
 * the URL builds the link from its match, and the link is sent to the deep-link queue. When
 * notification text is present, a notification-opened event follows. The work runs in a background
 * coroutine, so the call returns at once and failures only reach the logging exception handler.
 */
package app.dynamiclinks

import logging.logError
import logging.logWarning
import util.TimeUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DeepLinkHandlerImpl(
        private val enqueueDeepLink: EnqueueDeepLink,
        private val sendNotificationOpenedEvent: SendNotificationOpenedEvent
) : LinkCallback {

    /**
     * SupervisorJob keeps one failed launch, such as an unmatched URL, from cancelling the scope
     * for later links.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val exceptionHandler = ExceptionHandler()

    override fun onLinkCreated(url: String, notificationTitle: String?, notificationBody: String?) {
        scope.launch(exceptionHandler) {
            // Routes are tried in list order and the lazy sequence stops at the first match, so an
            // earlier, broader regex wins over later ones.
            val route = DeepLinkRoutes.routes.asSequence().mapNotNull {
                it.regex.find(url)?.let { match -> it to match }
            }.firstOrNull()
            if (route != null) {
                val link = route.first.factory(route.second)
                enqueueDeepLink.queue.sendEvent(link)
                // Both texts must be non-null and non-empty; a link opened without them is still
                // queued but not tracked.
                if (!notificationTitle.isNullOrEmpty() && !notificationBody.isNullOrEmpty()) {
                    sendNotificationOpenedEvent.sender.trackOpened(notificationTitle, notificationBody, TimeUtils.currentTimestamp())
                }
            } else {
                // Thrown inside the launch, this goes to ExceptionHandler and is logged, not
                // returned to the caller.
                throw IllegalArgumentException("$url" + "Cannot deeplink to ")
            }
        }
    }

    internal class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) = when {
            // The log is an error while the context's job is still active, and a warning
            // otherwise.
            context.isActive -> logError("Deep linking failed", throwable)
            else -> logWarning("Error occurred but the consumer is no longer active", throwable)
        }
    }
}
