package app.subscription

import app.source.UserAwareProjectsContract

/**
 * Once the user has joined the premium subscription, every project is offered for selection: the
 * projects list shows them all as inactive until one is activated.
 */
class MakeAllProjectsAvailable(private val projectsSource: UserAwareProjectsContract) {
    /**
     * This only refreshes the project source; what the list then shows comes from what the refresh
     * loads.
     */
    suspend operator fun invoke() {
        projectsSource.refresh()
    }
}
