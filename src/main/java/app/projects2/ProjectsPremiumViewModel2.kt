package app.projects2

import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.analytics.AnalyticsEvent
import app.coroutines.combineTwo
import app.coroutines.filterResult
import app.coroutines.filterSuccess
import app.coroutines.mapResult
import app.coroutines.mapSuccess
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

internal class ProjectsPremiumViewModel2(
    queryActiveProject: ActiveProjectQuery,
    queryProjectTiersInfo: ProjectTiersInfoQuery,
    queryImpactMessage: ImpactMessageQuery,
    refreshProjects: RefreshProjects,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : ProjectsPremiumViewModel(routingActionsDispatcher, networkStatePublisher) {

    /**
     * Shared source for all three registered states, so each one reacts to the same active project
     * updates.
     */
    private val activeProjectState = queryActiveProject.observe()
        .filterResult()
        .mapResult()

    /**
     * Shared eagerly so navigation calls can read the latest successful project with first()
     * without waiting for a new query.
     */
    private val activeProjectFlow = shareFlowEagerly(
        activeProjectState.filterSuccess().mapSuccess()
    )

    init {
        // Refresh runs in its own coroutine so the state registrations below don't wait for it.
        launch {
            refreshProjects()
        }

        // Each state is backed by a shared flow that replays the latest value and drops the oldest on overflow.
        registerState(
            ProjectsPremiumState.ActiveProject::class,
            {
                activeProjectState.combineTwo(
                    second = queryProjectTiersInfo.tiers(),
                    transform = ProjectsPremiumCombiner()
                )
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )

        registerState(
            ProjectsPremiumState.ImpactMessage::class,
            {
                // distinctUntilChanged stops a new impact message query when the mapped value
                // repeats; flatMapLatest cancels the previous query when it does change.
                activeProjectState.mapInt()
                    .distinctUntilChanged()
                    .flatMapLatest(ProjectsPremiumFlatMapLatest(queryImpactMessage))
                    .mapWrap()
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )

        registerState(
            ProjectsPremiumState.ProjectTiers::class,
            {
                activeProjectState.mapListResult(this@ProjectsPremiumViewModel2).mapListWrapResult()
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
    }

    override fun onScreenOpened() {
        ConfigHolder.instance.track(AnalyticsEvent.ScreenEvent.ActiveProjectScreenEvent)
    }

    override fun selectProject(userGuid: String) {
        navigate { routingActionsDispatcher -> routingActionsDispatcher.showUser(userGuid) }
    }

    override fun showImpact() {
        navigate { routingActionsDispatcher -> routingActionsDispatcher.showAllProjects() }
    }

    override fun showAllSupporters() {
        launch {
            // Suspends until a successful active project exists, so routing never gets a missing
            // guid; a tap made before that waits.
            val activeProject = activeProjectFlow.first()
            navigate { routingActionsDispatcher ->
                routingActionsDispatcher.showAllSupporters(activeProject.projectInfo.guid)
            }
        }
    }

    override fun showActiveProjectDetails() {
        launch {
            val activeProject = activeProjectFlow.first()
            navigate { routingActionsDispatcher ->
                routingActionsDispatcher.showActiveProject(activeProject.projectInfo.guid)
            }
            // Tracked after the routing dispatch, inside the same coroutine, so it only fires once
            // a project was found.
            ConfigHolder.instance.trackScreen(
                AnalyticsEvent.ScreenEvent.ProjectDetailsScreenEvent,
                AnalyticsEvent.ScreenEvent.ProjectDetailsScreenEvent.ProjectDetailsSource.ProjectDetailsActiveProjectSource
            )
        }
    }
}
