/*
 * Feeds the premium projects screen with three registered states, all built from one
 * active-project result flow: the active project combined with tier info, an impact message, and
 * top supporters. Building the view model launches a projects refresh and then registers the
 * states. Navigation handlers for supporters and details wait for the latest active project to get
 * its id before routing. The view model passes itself to the top-supporters mapping, and its
 * invoke operator turns a ProjectSupporter into a SupporterItem.
 */
package app.projects2

import ui.ColorUtils
import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.analytics.AnalyticsEvent
import app.config.ConfigHolder
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.coroutines.combineResults
import app.coroutines.filterResult
import app.coroutines.mapResult
import app.domain.ProjectState
import app.domain.ProjectSupporter
import app.items.SupporterItem
import app.refresh.RefreshProjects
import impact.ImpactMessageQuery
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import usecase.projects.QueryActiveProject
import usecase.projects.QueryProjectTiersInfo

class ProjectsPremiumViewModel2(
    queryActiveProject: QueryActiveProject,
    queryProjectTiersInfo: QueryProjectTiersInfo,
    queryImpactMessage: ImpactMessageQuery,
    refreshProjects: RefreshProjects,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : ProjectsPremiumViewModel(routingActionsDispatcher, networkStatePublisher) {

    /**
     * Result stream of the active project, read from the repository; because this is a cold flow,
     * each collector runs the builder anew, and every state below is derived from it.
     */
    private val activeProjectState: Flow<Result<ProjectState.Active>> = flow {
        flow<Result<ProjectState.Active>> { queryActiveProject.repository.getActiveProjectFlow().filterResult(this) }.mapResult(this)
    }

    /**
     * Plain active-project values used by the navigation handlers, whose first() call suspends
     * until one is available.
     */
    @Suppress("UNCHECKED_CAST")
    private val activeProjectFlow = (MapSuccessFlow(FilterSuccessFlow(activeProjectState)) as Flow<ProjectState.Active>).let(ColorUtils::shareFlowEagerly)

    init {
        // The refresh is launched before the states are registered, so it does not wait on any of
        // them.
        launch {
            refreshProjects()
        }

        // Each state is backed by a shared flow that replays the latest value and drops the oldest on overflow.
        registerState(
            ProjectsPremiumState.ActiveProject::class,
            {
                // The combiner is cast to an untyped two-argument suspend function, and the
                // combined flow is cast back to the ActiveProject state type; both casts are
                // unchecked.
                @Suppress("UNCHECKED_CAST")
                combineResults(
                    activeProjectState,
                    queryProjectTiersInfo.repository.getTiersFlow(),
                    ProjectsPremiumCombiner(null) as suspend (Any, Any) -> Any,
                ) as Flow<Result<ProjectsPremiumState.ActiveProject>>
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )

        registerState(
            ProjectsPremiumState.Impact::class,
            {
                // distinctUntilChanged drops repeats, so an upstream of A, A, B starts lookups
                // only for A and B; transformLatest cancels a lookup still running when a newer
                // value arrives, so only the newest value's message is emitted.
                val impact = flow { ProjectsPremiumMapIntResult(activeProjectState)(this) }
                    .distinctUntilChanged()
                    .transformLatest { ProjectsPremiumFlatMapLatest(queryImpactMessage)(this, it) }
                @Suppress("UNCHECKED_CAST")
                flow<Result<ProjectsPremiumState>> { ProjectsPremiumMapWrapResult(impact)(this) } as Flow<Result<ProjectsPremiumState.Impact>>
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )

        registerState(
            ProjectsPremiumState.TopSupporters::class,
            {
                // The view model passes itself in, and its invoke operator converts a
                // ProjectSupporter into a SupporterItem.
                val supporters = flow { ProjectsPremiumMapListResult(activeProjectState, this@ProjectsPremiumViewModel2)(this) }
                @Suppress("UNCHECKED_CAST")
                flow<Result<ProjectsPremiumState>> { ProjectsPremiumMapListWrapResult(supporters)(this) } as Flow<Result<ProjectsPremiumState.TopSupporters>>
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
    }

    /**
     * Only records the analytics event and leaves screen state untouched.
     */
    fun onScreenOpened() {
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.ActiveProjectScreenEvent.INSTANCE)
    }

    /**
     * A top supporter's list item.
     */
    operator fun invoke(supporter: ProjectSupporter) =
        SupporterItem(supporter.user, supporter.totalContributedLeaves, supporter.totalActions, supporter.leavesThisMonth)

    /**
     * Profile navigation needs no project data, so it routes at once without suspending.
     */
    override fun showPublicUserProfile(userGuid: String) {
        navigate { routingActionsDispatcher -> routingActionsDispatcher.showProfile(userGuid) }
    }

    override fun showAllProjects() {
        navigate { routingActionsDispatcher -> routingActionsDispatcher.showAllProjects() }
    }

    override fun showAllSupporters() {
        launch {
            // A tap made before the project loads waits here and navigates once a value arrives;
            // if none ever arrives, the coroutine stays suspended and nothing is shown.
            val activeProject = activeProjectFlow.first()
            navigate { routingActionsDispatcher ->
                routingActionsDispatcher.showAllSupporters(activeProject.projectInfo.id)
            }
        }
    }

    override fun showActiveProjectDetails() {
        launch {
            val activeProject = activeProjectFlow.first()
            navigate { routingActionsDispatcher ->
                routingActionsDispatcher.showProjectDetails(activeProject.projectInfo.id)
            }
            // Tracking runs after navigate in the same coroutine, so it is skipped while waiting
            // for the active project has not finished.
            ConfigHolder.track(
                AnalyticsEvent.ScreenEvent.ProjectDetailsScreenEvent.INSTANCE,
                AnalyticsEvent.ScreenEvent.ProjectDetailsScreenEvent.ProjectDetailsSource.ProjectDetailsActiveProjectSource.INSTANCE
            )
        }
    }
}
