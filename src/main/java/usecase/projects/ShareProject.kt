/*
 * Shares a project: it shortens a link for the project id, logs a share event, and then hands the
 * short URL to the routing dispatcher's shareUrl.
 */
package usecase.projects

import app.analytics.AnalyticsEvent
import app.config.ConfigHolder
import app.dynamiclinks.LinkService
import app.routing.RoutingActionsDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareProject(
    private val dynamicLinkBuilder: LinkService,
    private val routingActionsDispatcher: RoutingActionsDispatcher,
) {
    suspend operator fun invoke(projectId: String) {
        val shareLink =
            dynamicLinkBuilder.shortenLink(projectId)

        ConfigHolder.track(
            AnalyticsEvent.EntityEvent.ProjectEvent.ProjectSharedEvent.INSTANCE,
            AnalyticsEvent.EntityEvent.ProjectEvent.ProjectId(projectId),
        )
        // Only the dispatch switches to Dispatchers.Main; the link is shortened and the event
        // tracked on the caller's context first.
        withContext(Dispatchers.Main) {
            routingActionsDispatcher.dispatch {
                it.shareUrl(shareLink)
            }
        }
    }
}
