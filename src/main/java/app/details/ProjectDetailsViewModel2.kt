package app.details

import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.analytics.AnalyticsEvent
import app.config.ConfigHolder
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.coroutines.ToSuccessLambda
import app.coroutines.combineThree
import app.coroutines.combineTwo
import app.diagnostics3.ActionChannel
import app.domain.ProjectState
import app.domain.SubscriptionStatus
import app.queries.ImpactMessageQuery
import app.translations.UpsellButtonTranslationsQuery
import app.usecases.ActivateProjectUseCase
import app.usecases.QueryProjectByIdUseCase
import app.usecases.QueryProjectTiersInfoUseCase
import app.usecases.QuerySubscriptionStateUseCase
import app.usecases.ShareProjectUseCase
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ProjectDetailsViewModel2(
  private val projectId: String,
  private val activateProject: ActivateProjectUseCase,
  private val querySubscriptionState: QuerySubscriptionStateUseCase,
  private val shareProject: ShareProjectUseCase,
  private val upsellButtonTranslations: UpsellButtonTranslationsQuery,
  queryProjectById: QueryProjectByIdUseCase,
  queryProjectTiersInfo: QueryProjectTiersInfoUseCase,
  queryImpactMessage: ImpactMessageQuery,
  routingActionsDispatcher: RoutingActionsDispatcher,
  networkStatePublisher: NetworkStatePublisher,
) : ProjectDetailsViewModel(routingActionsDispatcher, networkStatePublisher) {
  /**
   * Running activateProject through this channel is what drives the Verification state's isRunning
   * flag.
   */
  private val cache = ActionChannel()
  /**
   * One project flow is shared by every registered state below, so the project is queried once for
   * all of them.
   */
  private val projectState = queryProjectById(projectId).updateEagerly()

  init {
    registerState(
      stateClass = ProjectDetailsViewState.Project::class,
      {
        // The project state is only built when both the project and the tiers results succeed. If
        // either fails, that failure goes on instead.
        combineThree(
          projectState,
          queryProjectTiersInfo.repository.observeTiersInfo(),
          querySubscriptionState()
        ) { projectResult, tiersResult, subscriptState ->
          projectResult.mapDeferred { state ->
            tiersResult.map { tiers ->
              state.mapState(
                ProjectInfo(
                  projectTiers = tiers,
                  subscriptionStatus = subscriptState
                )
              )
            }
          }
        }
      },
      stateReceiver = sharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
      ),
      reloadOnDeepLink = true
    )
    registerState(
      stateClass = ProjectDetailsViewState.Impact::class,
      {
        // Only the member count is kept, and distinctUntilChanged means the impact message is
        // fetched again only when the count changes. transformLatest cancels a lookup still in
        // flight when a new count arrives.
        projectState
          .map { result -> result.map { it.count.toLong() } }
          .distinctUntilChanged()
          .transformLatest { result ->
            FlatMapLatestIdContinuation(queryImpactMessage)(this, result)
          }
          .mapState { message -> ProjectImpactInfo(message) }
      },
      sharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )
    registerState(
      stateClass = ProjectDetailsViewState.LearnMore::class,
      { projectState.mapState(::ProjectDetailsMapLambda) },
      sharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      reloadOnDeepLink = true
    )
    registerState(
      stateClass = ProjectDetailsViewState.ProjectTiers::class,
      {
        projectState.mapState { project ->
          project.projectTiers.map { tier ->
            ProjectDetailsItem.Tier(
              info = tier,
              isActive = when (tier.tiers.index) {
                // The first tier counts as active unless it is the Free tier. Every tier after the
                // first is always active.
                0 -> tier.tiers.tier !is ProjectTier.Free
                else -> true
              }
            )
          }
        }
      },
      stateReceiver = sharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
      ),
      reloadOnDeepLink = true
    )
    registerState(
      stateClass = ProjectDetailsViewState.Transient::class,
      {
        // Same project and tiers merge as the Project state, but only the resulting tiers go on to
        // the mapper.
        combineTwo(
          projectState,
          queryProjectTiersInfo.repository.observeTiersInfo()
        ) { projectResult, tiersResult ->
          projectResult.mapDeferred { state ->
            tiersResult.map(state::mapState)
          }.map(ProjectState::projectTiers)
            .mapState(ProjectTiersMapper())
        }
      },
      stateReceiver = sharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
      ),
      reloadOnDeepLink = true
    )
    registerState(
      stateClass = ProjectDetailsViewState.Verification::class,
      {
        // Each isRunning value from the channel becomes a successful Verification state.
        flow(
          ToSuccessLambda(
            cache.observe().map { isRunning -> ProjectDetailsViewState.Verification(isRunning) }
          )
        )
      },
      sharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )
  }

  override fun onLinkClick(url: String) {
    navigate { dispatcher ->
      dispatcher.openUrl(url)
    }
  }

  override fun logAppearance() {
    launch {
      // No event is tracked when the latest project result is a failure.
      val state = projectState.first().getOrNull()
      if (state != null) {
        val pairs = arrayOf(
          AnalyticsEvent.EntityEvent.ProjectEvent.ProjectId(projectId),
          AnalyticsEvent.EntityEvent.ProjectEvent.ProjectName(state.projectInfo.name),
          AnalyticsEvent.EntityEvent.ProjectEvent.ProjectCategory(state.projectInfo.category),
          AnalyticsEvent.EntityEvent.ProjectEvent.ProjectMemberCount(
            state.projectInfo.memberCount.toString()
          ),
          AnalyticsEvent.EntityEvent.ProjectEvent.ProjectTotalLeafCount(
            state.projectInfo.totalLeafCount.toString()
          ),
        )
        ConfigHolder.track(
          key = AnalyticsEvent.EntityEvent.ProjectEvent.ProjectViewedEvent,
          keys = pairs,
        )
      }
    }
  }

  override fun shareProject() {
    launch {
      shareProject.invoke(projectId)
    }
  }

  override fun onRetry() {
    navigate { dispatcher ->
      dispatcher.openProject(projectId)
    }
  }

  override fun supportProject() {
    launch {
      // Suspends until querySubscriptionState yields its first successful status, so failures in
      // between are skipped.
      val subscriptionState = MapSuccessFlow(FilterSuccessFlow(querySubscriptionState())).first()
      val isFree = subscriptionState is SubscriptionStatus.FreeSubscription
      // A free subscription does nothing at all: no activation and no navigation.
      if (!isFree) {
        cache.withTransient {
          activateProject(projectId)
        }
        // Navigation runs only after activateProject has returned inside cache.withTransient.
        navigate { dispatcher ->
          dispatcher.showProjects()
        }
        navigate { dispatcher ->
          dispatcher.closeProjectDetailsAndList()
        }
      }
    }
  }
}
