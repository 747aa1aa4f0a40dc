package app.home

import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import app.actions.ActivateAction
import app.actions.BudgetActionsUseCase
import app.actions.CompleteAction
import app.actions.DeactivateAction
import app.actions.LeafCountFlow
import app.actions.NotificationsSource
import app.actions.ProfileSourceHolder
import app.actions.ReminderActionsUseCase
import app.actions.SettingsActionsUseCase
import app.actions.ShareAction
import app.actions.ShowActionDetails
import app.actions.ShowGoalDetails
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionAddedEvent.ActionAddedSource.ActionAddedCompletionDialogSource
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionAddedEvent.ActionAddedSource.ActionAddedHomeSource
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource.ActionDetailsHomeActiveActionsSource
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource.ActionDetailsRecommendedSource
import app.analytics.AnalyticsEvent.ScreenEvent.GoalDetailsScreenEvent.GoalDetailsSource.GoalDetailsHomeActiveGoalsSource
import app.analytics.AnalyticsEvent.ScreenEvent.HomeScreenEvent
import app.analytics.AnalyticsEvent.ScreenEvent.RenraRioScreenEvent
import app.analytics.AnalyticsEvent.ScreenEvent.RenraRioScreenEvent.RenraRioSource.RenraRioHomeLeavesCountSource
import app.config.ConfigHolder
import app.coroutines.asResult
import app.coroutines.combineResults
import ui.ColorUtils
import app.diagnostics3.ActionChannel
import app.domain.Action
import app.domain.Goal
import app.domain.PaymentFrequencies
import app.home.HomeViewState.ActiveGoals
import app.home.HomeViewState.Celebration
import impact.ImpactMessageQuery
import app.items.ActionItem
import app.items.GoalItem
import app.network.NetworkStatePublisher
import app.partners.query.PartnerRepositoryHolder
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.UserAwareGoalsContract
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import app.profile.query.ProfileQuery
import usecase.projects.QuerySubscriptionState
import usecase.settings.SettingsQuery

internal class HomeViewModelImpl(
    private val completeAction: CompleteAction,
    private val activateAction: ActivateAction,
    private val deactivateAction: DeactivateAction,
    private val queryActiveGoals: UserAwareGoalsContract,
    internal val querySettings: SettingsQuery,
    private val queryImpactMessage: ImpactMessageQuery,
    private val shareAction: ShareAction,
    private val showActionDetails: ShowActionDetails,
    private val showGoalDetails: ShowGoalDetails,
    private val queryPartner: PartnerRepositoryHolder,
    queryRecommendedActions: SettingsActionsUseCase,
    queryDailyChallenge: ReminderActionsUseCase,
    queryProfile: ProfileQuery,
    querySubscriptionState: QuerySubscriptionState,
    leafCount: ProfileSourceHolder,
    notifications: NotificationsSource,
    queryActiveActions: BudgetActionsUseCase,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : HomeViewModel(routingActionsDispatcher, networkStatePublisher) {
    private val mutex = ActionChannel()
    private val dialogEvents = ColorUtils.createEventFlow<Celebration>()
    private val allActions = MutableStateFlow<List<Action>>(emptyList())
    // Ids of the recommended actions the user is not interested in; they leave the list at once.
    private val removedActions = MutableStateFlow<Set<String>>(emptySet())

    // Recommended actions in random order
    private val recommendedActions =
        queryRecommendedActions.actionsSource.getRecommendedActions()
            .map { result -> result.map { it.toMutableList().apply { shuffle() } } }
            .let(ColorUtils::shareFlowEagerly)
            .combine(removedActions) { result, removed -> result.map { actions -> actions.filter { it.id !in removed } } }

    // Actions with a recurring frequency
    private val activeActions =
        queryActiveActions.actionsSource.getActiveActions()
            .map { result ->
                result.map { actions -> actions.filter { it.frequency in PaymentFrequencies.frequencies }.map { ActionItem(it) } }
            }

    // All other actions
    private val inactiveActions =
        queryActiveActions.actionsSource.getActiveActions()
            .map { result ->
                result.map { actions -> actions.filter { it.frequency !in PaymentFrequencies.frequencies }.map { ActionItem(it) } }
            }
    private val navigationEvents = ColorUtils.createEventFlow<HomeViewState.Empty>()
    private val interstitialVisible = MutableStateFlow(false)

    init {
        // Every state except Empty (the already-completed notice) uses a replay-1 buffer with one
        // extra slot that drops the oldest value. Emitters never suspend, and a new collector gets the latest value.
        registerState(
            HomeViewState.Banner::class,
            { queryPartner().transformLatest(HomeFlatMapLatestResult(this)) },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.ProfileImage::class,
            {
                @Suppress("UNCHECKED_CAST")
                combineResults(queryProfile(), querySubscriptionState(), ProfileImageMapper(null) as suspend (Any, Any) -> Any) as Flow<Result<HomeViewState.ProfileImage>>
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.LeafCount::class,
            { flow { CountMapping(flow { LeafCountFlow(leafCount.profileSource.observeRecentSearches())(this) })(this) } },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.Notifications::class,
            { flow { ListMapping(notifications())(this) } },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.DailyChallenge::class,
            { flow { SummaryMapping(queryDailyChallenge.actionsSource.getDailyChallenge())(this) } },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.ActiveActions::class,
            { flow { SizedListMapping(activeActions)(this) } },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.RepeatingActions::class,
            {
                // interstitialVisible is wrapped with asResult so it can be combined with the
                // result-typed action list. Showing all of them re-emits the section with the same
                // actions.
                @Suppress("UNCHECKED_CAST")
                combineResults(inactiveActions, interstitialVisible.asResult(), RepeatingActionsMapper(null) as suspend (Any, Any) -> Any) as Flow<Result<HomeViewState.RepeatingActions>>
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            ActiveGoals::class,
            { queryActiveGoals.getGoalsFlow().mapGoals() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            Celebration::class,
            { dialogEvents.asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        // Transient follows the state of the same channel that activate and quit run under.
        registerState(
            HomeViewState.Transient::class,
            { BooleanSuccessFlow(mutex.observe()).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        // Empty does not use the replaying buffer that the other states share, and it passes false
        // as the last argument.
        registerState(
            HomeViewState.Empty::class,
            { SuccessFlow(navigationEvents).asResult() },
            ColorUtils.createEventFlow(),
            false
        )
        registerState(
            HomeViewState.Recommended::class,
            { flow { RecentItemsMapping(recommendedActions)(this) } },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
    }

    override fun saveAction(actionId: String) {
        launch {
            // Runs under mutex.withTransient so this change is tracked by the Transient state
            // derived from mutex.observe().
            mutex.withTransient {
                activateAction(actionId, ActionAddedHomeSource.INSTANCE)
            }
        }
    }

    override fun removeAction(actionId: String) {
        removedActions.value = removedActions.value + actionId
    }

    override fun leaveAction(actionId: String) {
        launch {
            // Quit runs under the same lock as activate, so both feed the same Transient state.
            mutex.withTransient {
                deactivateAction(actionId)
            }
        }
    }

    override fun joinAction(actionId: String) {
        launch {
            shareAction(actionId)
        }
    }

    override fun showActionDetails(id: String) {
        launch {
            // The source tag tells an opened detail apart by origin: Active here, Recommended in
            // showRecommendedActionDetails.
            showActionDetails(id, ActionDetailsHomeActiveActionsSource.INSTANCE)
        }
    }

    override fun showCompleteActionDialog(action: Action) {
        launch {
            // Takes only the current settings value. If the settings or impact message result is a
            // failure, getOrThrow throws inside this launch and no dialog is emitted.
            val userName = querySettings().first().getOrThrow().firstName
            val impactMessage = queryImpactMessage(action.leafValue).first().getOrThrow()
            // Only DAILY and WEEKLY count as repeatable. Every other frequency completes the
            // action outright.
            val repeatable =
                action.frequency == Action.Frequency.DAILY || action.frequency == Action.Frequency.WEEKLY
            // The completion work is not started here. It runs later through the confirm callback,
            // and that callback starts its own launch.
            dialogEvents.emit(
                Celebration.ShowCelebration(
                    userName,
                    action.title,
                    action.leafValue.toString(),
                    impactMessage,
                    repeatable,
                    { keepActive ->
                        launch {
                            // Only repeatable actions can stay active. For a one-off action this
                            // passes false even if the dialog reports keepActive as true.
                            complete(action.id, repeatable && keepActive)
                        }
                    },
                    { joinAction(action.id) }
                )
            )
        }
    }

    override fun showGoalDetails(id: String) {
        launch {
            showGoalDetails(id, GoalDetailsHomeActiveGoalsSource.INSTANCE)
        }
    }

    override fun showRenraRio() {
        navigate(Navigator::showRenraRio)
        // Analytics is recorded right after the route is requested, with no wait for the
        // navigation result.
        ConfigHolder.track(RenraRioScreenEvent.INSTANCE, RenraRioHomeLeavesCountSource.INSTANCE)
    }

    override fun showRecommendedActionDetails(actionId: String) {
        launch {
            showActionDetails(actionId, ActionDetailsRecommendedSource.INSTANCE)
        }
    }

    override fun showRepeatingActions() {
        // The flag is only ever set to true in this class. Once all repeating actions are shown,
        // they stay shown for the life of this view model.
        interstitialVisible.value = true
    }

    override fun onResume() {
        navigate(Navigator::showSuggestedAction)
    }

    fun onScreenShown() {
        ConfigHolder.track(HomeScreenEvent.INSTANCE)
    }

    override fun notificationClicked(id: String) {
    }

    override fun notificationDismissed(id: String) {
    }

    override fun showAllGoals() {
        navigate { it.showGoalList() }
    }

    override fun onShowMoreClicked() {
        navigate(Navigator::showProfileTab)
    }

    override fun completeAction(id: String) {
        launch { complete(id, false) }
    }

    override fun showRecommendedActions() {
        navigate(Navigator::showRecommendedActions)
    }

    override fun showSavedActions() {
        navigate(Navigator::showSavedActions)
    }

    /**
     * Completes the action for requestKey, then activates it again only when keep is true.
     * Activation runs only if completion did not throw.
     */
    private suspend fun complete(requestKey: String, keep: Boolean) {
        try {
            // The channel is busy while the calls run, which the Transient state shows.
            mutex.withTransient {
                completeAction.invoke(requestKey)
                if (keep) {
                    activateAction.invoke(requestKey, ActionAddedCompletionDialogSource.INSTANCE)
                }
            }
        } catch (e: NetworkException) {
            // Only the allowed-count-exceeded code triggers navigation; any other NetworkException
            // is swallowed with no event, and non-network exceptions still propagate after the
            // finally block runs.
            if (e.errorBody?.code == ErrorBodyCode.ALLOWED_COUNT_EXCEEDED) navigationEvents.emit(HomeViewState.Empty.INSTANCE)
        } finally {
            // Always hide the dialog, whatever the outcome; the busy state ends with withTransient.
            dialogEvents.emit(Celebration.Hidden.INSTANCE)
        }
    }

    /**
     * Maps each goal list to ActiveGoals while keeping a failed Result as a failure; three goals
     * give goalsCount 3 and three GoalItems.
     */
    private fun Flow<Result<List<Goal>>>.mapGoals() = map { resource ->
        resource.map { goals ->
            ActiveGoals(
                    goals.size,
                    goals.map { goal -> GoalItem(goal) })
        }
    }
}
