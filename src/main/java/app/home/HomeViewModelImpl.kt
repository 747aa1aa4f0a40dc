package app.home

import app.actions.ActivateAction
import app.actions.BudgetActionsUseCase
import app.actions.CompleteAction
import app.actions.DailyChallengeQuery
import app.actions.DeactivateAction
import app.actions.NotificationsSource
import app.actions.ProfileSourceHolder
import app.actions.RecommendedActions
import app.actions.ShareAction
import app.actions.ShowActionDetails
import app.actions.ShowGoalDetails
import app.analytics.Analytics
import app.diagnostics3.ActionChannel
import app.domain.Action
import app.domain.PaymentFrequencies
import app.flows.asResult
import app.flows.combineResults
import app.flows.mapResult
import app.source.GoalsSource
import app.impact.ImpactMessageQuery
import app.items.ActionItem
import app.network.NetworkStatePublisher
import app.partners.query.PartnerRepositoryHolder
import app.profile.ProfileQuery
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.screens.Screens
import app.settings.SettingsQuery
import app.subscription.SubscriptionStateQuery
import app.util.eventFlow
import app.util.shareLatest
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class HomeViewModelImpl(
    private val completeAction: CompleteAction,
    private val activateAction: ActivateAction,
    private val deactivateAction: DeactivateAction,
    private val queryActiveGoals: GoalsSource,
    private val querySettings: SettingsQuery,
    private val queryImpactMessage: ImpactMessageQuery,
    private val shareAction: ShareAction,
    private val showActionDetails: ShowActionDetails,
    private val showGoalDetails: ShowGoalDetails,
    private val queryPartner: PartnerRepositoryHolder,
    queryRecommendedActions: RecommendedActions,
    queryDailyChallenge: DailyChallengeQuery,
    queryProfile: ProfileQuery,
    querySubscriptionState: SubscriptionStateQuery,
    leafCount: ProfileSourceHolder,
    notifications: NotificationsSource,
    queryActiveActions: BudgetActionsUseCase,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : HomeViewModel(routingActionsDispatcher, networkStatePublisher) {
    private val mutex = ActionChannel()
    private val dialogEvents = eventFlow<HomeViewState.Dialog>()
    private val allActions = MutableStateFlow<List<Action>>(emptyList())

    // Recommended actions in random order
    private val recommendedActions =
        queryRecommendedActions.source()
            .mapResult { it.toMutableList().apply { shuffle() } }
            .shareLatest()

    // Actions with a recurring frequency
    private val activeActions =
        queryActiveActions.source()
            .mapResult { actions ->
                actions.filter { it.frequency in PaymentFrequencies.frequencies }.map { ActionItem(it) }
            }

    // All other actions
    private val inactiveActions =
        queryActiveActions.source()
            .mapResult { actions ->
                actions.filter { it.frequency !in PaymentFrequencies.frequencies }.map { ActionItem(it) }
            }
    private val navigationEvents = eventFlow<HomeViewState.Navigation>()
    private val interstitialVisible = MutableStateFlow(false)

    init {
        // Every state except Navigation uses a replay-1 buffer with one extra slot that drops the
        // oldest value. Emitters never suspend, and a new collector gets the latest value.
        registerState(
            HomeViewState.Partner::class,
            { queryPartner.source().mapLatest { HomeViewState.Partner(it) } },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.Profile::class,
            {
                combineResults(queryProfile.source(), querySubscriptionState.source()) { profile, subscription ->
                    HomeViewState.Profile(profile, subscription)
                }
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.LeafCount::class,
            { leafCount.source().map { HomeViewState.LeafCount(it) } },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.Notifications::class,
            { notifications.source().map { HomeViewState.Notifications(it) } },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.DailyChallenge::class,
            { queryDailyChallenge.source().map { HomeViewState.DailyChallenge(it) } },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.ActiveActions::class,
            { activeActions.map { HomeViewState.ActiveActions(it) } },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.SuggestedActions::class,
            {
                // interstitialVisible is wrapped with asResult so it can be combined with the
                // result-typed action list. Showing the hint re-emits the suggested section with
                // the same actions.
                combineResults(inactiveActions, interstitialVisible.asResult()) { actions, visible ->
                    HomeViewState.SuggestedActions(actions, visible)
                }
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.Goals::class,
            { queryActiveGoals.source().map { HomeViewState.Goals(it) } },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            HomeViewState.Dialog::class,
            { dialogEvents.asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        // Loading follows the state of the same channel that activate and quit run under.
        registerState(
            HomeViewState.Loading::class,
            { mutex.observe().map { HomeViewState.Loading(it) }.asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        // Navigation does not use the replaying buffer that the other states share, and it passes
        // false as the last argument.
        registerState(
            HomeViewState.Navigation::class,
            { navigationEvents.asResult() },
            eventFlow(),
            false
        )
        registerState(
            HomeViewState.RecommendedActions::class,
            { recommendedActions.map { HomeViewState.RecommendedActions(it) } },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
    }

    override fun activateAction(actionId: String) {
        launchWithProgress {
            // Runs under mutex.withTransient so this change is tracked by the Loading state derived
            // from mutex.observe().
            mutex.withTransient {
                activateAction.activate(actionId, Screens.Suggestions.Actions.Source.Home)
            }
        }
    }

    override fun deleteAction(actionId: String) {
        TODO("Not yet implemented")
    }

    override fun quitAction(actionId: String) {
        launchWithProgress {
            // Quit runs under the same lock as activate, so both feed the same Loading state.
            mutex.withTransient {
                deactivateAction.deactivate(actionId)
            }
        }
    }

    override fun shareAction(actionId: String) {
        launch {
            shareAction.share(actionId)
        }
    }

    override fun showActionDetails(id: String) {
        launch {
            // The source tag tells an opened detail apart by origin: Active here, Recommended in
            // showRecommendedActionDetails.
            showActionDetails.show(id, Screens.Home.Actions.Source.Active)
        }
    }

    override fun showCompleteActionDialog(action: Action) {
        launch {
            // Takes only the current settings value. If the settings or impact message result is a
            // failure, getOrThrow throws inside this launch and no dialog is emitted.
            val userName = querySettings.source().first().getOrThrow().userName
            val impactMessage = queryImpactMessage.source(action.impact).first().getOrThrow()
            // Only DAILY and WEEKLY count as repeatable. Every other frequency completes the
            // action outright.
            val repeatable =
                action.frequency == Action.Frequency.DAILY || action.frequency == Action.Frequency.WEEKLY
            // The completion work is not started here. It runs later through the confirm callback,
            // and that callback starts its own launchWithProgress.
            dialogEvents.emit(
                HomeViewState.Dialog.CompleteAction(
                    userName,
                    action.title,
                    action.impact.toString(),
                    impactMessage,
                    repeatable,
                    { keepActive ->
                        launchWithProgress {
                            // Only repeatable actions can stay active. For a one-off action this
                            // passes false even if the dialog reports keepActive as true.
                            completeAction.complete(action.id, repeatable && keepActive)
                        }
                    },
                    { shareAction(action.id) }
                )
            )
        }
    }

    override fun showGoalDetails(id: String) {
        launch {
            showGoalDetails.show(id, Screens.Home.Goals.Source.Active)
        }
    }

    override fun showEarnedLeaves() {
        navigate(Navigator::showRenraRio)
        // Analytics is recorded right after the route is requested, with no wait for the
        // navigation result.
        Analytics.track(Screens.Home.EarnedLeaves, Screens.Home.EarnedLeaves.Action.Opened)
    }

    override fun showRecommendedActionDetails(actionId: String) {
        launch {
            showActionDetails.show(actionId, Screens.Home.Actions.Source.Recommended)
        }
    }

    override fun showSuggestedActionHint() {
        // The flag is only ever set to true in this class. Once the hint is shown, it stays
        // visible for the life of this view model.
        interstitialVisible.value = true
    }

    override fun showSuggestedActionInterstitial() {
        navigate(Navigator::showSuggestedActionInterstitial)
    }

    override fun onScreenShown() {
        Analytics.trackScreen(Screens.Home.Main)
    }

    override fun onActionShown(id: String) {
    }

    override fun onGoalShown(id: String) {
    }

    override fun showAllActions() {
        navigate { it.showAllActions() }
    }

    override fun showProfile() {
        navigate(Navigator::showProfile)
    }

    override fun showRecommendedActions() {
        navigate(Navigator::showRecommendedActions)
    }

    override fun showSavedActions() {
        navigate(Navigator::showSavedActions)
    }
}
