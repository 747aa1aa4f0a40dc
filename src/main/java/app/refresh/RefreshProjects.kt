/*
 * Suspends until projectsSource.reload() finishes, and any exception it throws reaches the caller.
 */
package app.refresh

import app.source.UserAwareProjectsContract

/**
 * Loads the projects, their tiers and the active project again.
 */
class RefreshProjects(private val projectsSource: UserAwareProjectsContract) {
    suspend operator fun invoke() {
        projectsSource.reload()
    }
}
