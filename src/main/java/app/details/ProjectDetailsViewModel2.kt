/*
 * Builds the project details screen's states and handles the user's actions for one project id.
 * Each registerState call pairs a state class with a flow factory and a MutableSharedFlow that
 * replays the last value and drops the oldest on overflow. Project, Impact, LearnMore,
 * ProjectTiers and Verification all derive from the single projectState. Transient follows the
 * cache channel, which supportProject drives. The other methods navigate, share, retry or send an
 * analytics event.
 */
package app.details

import ui.ColorUtils
import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.analytics.AnalyticsEvent
import app.config.ConfigHolder
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.coroutines.combineResults
import app.diagnostics3.ActionChannel
import app.domain.SubscriptionStatus
import app.projects2.ProjectsPremiumFlatMapLatest
import impact.ImpactMessageQuery
import translations.UpsellButtonTranslations
import usecase.projects.ActivateProject
import usecase.projects.QueryProjectById
import usecase.projects.QueryProjectTiersInfo
import usecase.projects.QuerySubscriptionState
import usecase.projects.ShareProject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ProjectDetailsViewModel2 internal constructor(
  private val projectId: String,
  private val activateProject: ActivateProject,
  private val querySubscriptionState: QuerySubscriptionState,
  private val shareProject: ShareProject,
  @JvmField val freeTrialText: UpsellButtonTranslations,
  queryProjectById: QueryProjectById,
  queryProjectTiersInfo: QueryProjectTiersInfo,
  queryImpactMessage: ImpactMessageQuery,
  routingActionsDispatcher: RoutingActionsDispatcher,
  networkStatePublisher: NetworkStatePublisher,
) : ProjectDetailsViewModel(routingActionsDispatcher, networkStatePublisher) {
  /**
   * Running activateProject through this channel is what drives the Transient state's flag.
   */
  private val cache = ActionChannel()
  /**
   * Created once per view model, so every registered state and logAppearance read this same
   * projectState instance.
   */
  private val projectState = ColorUtils.shareFlow(queryProjectById(projectId), SharingStarted.WhileSubscribed())

  init {
    // ProjectInfoStateMapper receives project, tiers and subscription as its three arguments in
    // this order. The casts erase their types, so a reordering would only fail at runtime.
    registerState(
      ProjectDetailsViewState.Project::class,
      {
        // The project state is only built when the project, the tiers and the subscription all
        // succeed. If any fails, that failure goes on instead.
        @Suppress("UNCHECKED_CAST")
        combineResults(
          projectState,
          queryProjectTiersInfo.repository.getTiersFlow(),
          querySubscriptionState(),
          ProjectInfoStateMapper(this, null) as suspend (Any, Any, Any) -> Any,
        ) as Flow<Result<ProjectDetailsViewState.Project>>
      },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )
    registerState(
      ProjectDetailsViewState.Impact::class,
      {
        // distinctUntilChanged means the impact message is fetched again only when the leaf count
        // changes; transformLatest cancels a lookup still in flight when a new count arrives.
        val impact = flow { ProjectCountFlowMapper(projectState)(this) }
          .distinctUntilChanged()
          .transformLatest { ProjectsPremiumFlatMapLatest(queryImpactMessage)(this, it) }
        flow { ProjectStateFlowMapper(impact)(this) }
      },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )
    registerState(
      ProjectDetailsViewState.LearnMore::class,
      { flow { ProjectDetailsMapLambda(flow { ProjectItemsFlowMapper(projectState)(this) })(this) } },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )
    registerState(
      ProjectDetailsViewState.ProjectTiers::class,
      {
        // Same pairing as Project but without the subscription flow, so a subscription failure
        // does not hold back this state.
        @Suppress("UNCHECKED_CAST")
        combineResults(
          projectState,
          queryProjectTiersInfo.repository.getTiersFlow(),
          ProjectTiersMapper(null) as suspend (Any, Any) -> Any,
        ) as Flow<Result<ProjectDetailsViewState.ProjectTiers>>
      },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )
    // The view model itself is passed in, so this mapper can read its members while building
    // Verification.
    registerState(
      ProjectDetailsViewState.Verification::class,
      { flow { ProjectDetailsItemsMapLambda(projectState, this@ProjectDetailsViewModel2)(this) } },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )
    registerState(
      ProjectDetailsViewState.Transient::class,
      {
        // Each isRunning value from the channel becomes a successful Transient state.
        ProjectSuccessFlow(cache.observe()).map { Result.success(it) }
      },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )
  }

  override fun showExternalLink(url: String) {
    navigate { dispatcher ->
      dispatcher.openUrl(url)
    }
  }

  /**
   * Sends the view event only when the first project result is a success. A failed result gives
   * null and nothing is tracked.
   */
  fun logAppearance() {
    launch {
      val state = projectState.first().getOrNull()
      if (state != null) {
        // Member and leaf counts are sent as strings, as the analytics properties take them.
        ConfigHolder.track(
          AnalyticsEvent.EntityEvent.ProjectEvent.ProjectViewedEvent.INSTANCE,
          AnalyticsEvent.EntityEvent.ProjectEvent.ProjectId(projectId),
          AnalyticsEvent.EntityEvent.ProjectEvent.ProjectName(state.projectInfo.title),
          AnalyticsEvent.EntityEvent.ProjectEvent.ProjectCategory(state.projectInfo.category),
          AnalyticsEvent.EntityEvent.ProjectEvent.ProjectMemberCount(state.projectInfo.membersCount.toString()),
          AnalyticsEvent.EntityEvent.ProjectEvent.ProjectTotalLeafCount(state.projectInfo.totalLeafCount.toString()),
        )
      }
    }
  }

  override fun shareProject() {
    launch {
      shareProject.invoke(projectId)
    }
  }

  override fun showProjectMembers() {
    navigate { dispatcher ->
      dispatcher.showAllSupporters(projectId)
    }
  }

  override fun onRetry() {
    retry()
  }

  override fun supportProject() {
    launch {
      @Suppress("UNCHECKED_CAST")
      val subscriptionState = (MapSuccessFlow(FilterSuccessFlow(querySubscriptionState())) as Flow<SubscriptionStatus>).first()
      val isFree = subscriptionState is SubscriptionStatus.FreeSubscription
      // Free subscribers get neither activation nor navigation. Any other status activates the
      // project and then opens the projects list.
      if (!isFree) {
        cache.withTransient {
          activateProject(projectId)
        }
        // Navigation runs only after activateProject has returned inside cache.withTransient.
        navigate { dispatcher ->
          dispatcher.showProjects()
        }
      }
    }
  }
}
