/*
 * Switches the active project to the given id and records analytics around the switch. Each flow
 * is read once with first(), so the call works on snapshots and does not stay subscribed. The
 * steps run in this order: find the target in the project list, log a removal for the previously
 * active project, activate the target, log a join for it, then refresh the projects.
 */
package usecase.projects

import app.analytics.AnalyticsEvent
import app.config.ConfigHolder
import app.refresh.RefreshProjects
import app.source.UserAwareProjectsContract
import kotlinx.coroutines.flow.first

internal class ActivateProject(
    private val projectsSource: UserAwareProjectsContract,
    private val refreshProjects: RefreshProjects,
) {
    suspend operator fun invoke(projectId: String) {
        // Returns early when the list can't be read. A readable list without this id also
        // returns early.
        val projectState =
            projectsSource.getProjectsFlow().first().getOrNull()?.firstOrNull {
                it.projectInfo.id == projectId
            } ?: return

        // Runs before activateProject, so it logs the project held until now. It is skipped when no
        // project is held.
        projectsSource
            .getActiveProjectFlow()
            .first()
            .getOrNull()
            ?.projectInfo
            ?.let {
                // The removal event carries the id, category and counts of the project that was
                // active before, not those of the target.
                ConfigHolder.track(
                    AnalyticsEvent.EntityEvent.ProjectEvent.ProjectRemovedEvent.INSTANCE,
                    AnalyticsEvent.EntityEvent.ProjectEvent.ProjectId(it.id),
                    AnalyticsEvent.EntityEvent.ProjectEvent.ProjectCategory(it.category),
                    AnalyticsEvent.EntityEvent.ProjectEvent.ProjectMemberCount(it.membersCount.toString()),
                    AnalyticsEvent.EntityEvent.ProjectEvent.ProjectTotalLeafCount(it.totalLeafCount.toString()),
                )
            }

        projectsSource.activateProject(projectId)
        // The join fields come from the snapshot found at the start, and the counts are sent as
        // strings, so a membersCount of 3 goes out as "3".
        ConfigHolder.track(
            AnalyticsEvent.EntityEvent.ProjectEvent.ProjectJoinedEvent.INSTANCE,
            AnalyticsEvent.EntityEvent.ProjectEvent.ProjectId(projectId),
            AnalyticsEvent.EntityEvent.ProjectEvent.ProjectCategory(projectState.projectInfo.category),
            AnalyticsEvent.EntityEvent.ProjectEvent.ProjectMemberCount(projectState.projectInfo.membersCount.toString()),
            AnalyticsEvent.EntityEvent.ProjectEvent.ProjectTotalLeafCount(projectState.projectInfo.totalLeafCount.toString()),
        )
        // The refresh is requested only after activation and both events.
        refreshProjects()
    }
}
