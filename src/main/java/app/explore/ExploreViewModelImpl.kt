package app.explore

import app.actions.ActivateAction
import app.actions.NotificationActionsUseCase
import app.actions.ProgressActionsUseCase
import app.actions.SearchActionsUseCase
import app.actions.SettingsActionsUseCase
import app.actions.ShareAction
import app.actions.ShowActionDetails
import app.actions.ShowGoalDetails
import app.analytics.Analytics
import app.diagnostics3.ActionChannel
import app.coroutines.asResult
import app.network.NetworkStatePublisher
import app.partners.query.PartnerRepositoryHolder
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Each registerSource call ties a flow factory to one state class. Factories are lambdas, so no
 * query runs while the view model is being built.
 */
internal class ExploreViewModelImpl(
    private val activateAction: ActivateAction,
    private val shareAction: ShareAction,
    private val showActionDetails: ShowActionDetails,
    private val showGoalDetails: ShowGoalDetails,
    queryPartner: PartnerRepositoryHolder,
    queryPartnerActions: NotificationActionsUseCase,
    queryRecommendedActions: SettingsActionsUseCase,
    queryTrendingActions: ProgressActionsUseCase,
    queryPopularActions: SearchActionsUseCase,
    queryAllGoals: GoalsQuery,
    queryCategories: CategoriesQuery,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : ActionsPresenter(routingActionsDispatcher, networkStatePublisher) {

    // Tracks running actions; feeds the Transient source registered below.
    private val actionChannel = ActionChannel()

    init {
        // flatMapLatest drops the previous partner's action stream whenever queryPartner emits, so
        // only the current partner's actions reach ExploreActionsState.
        registerSource(
            sourceFactory =
            { queryPartner().flatMapLatest { partner -> queryPartnerActions(partner) } },
            clazz = ExploreActionsState::class,
        )

        registerSource(
            sourceFactory = { queryRecommendedActions() },
            clazz = Recommended::class,
        )

        registerSource(
            sourceFactory = { queryTrendingActions() },
            clazz = Trending::class,
        )

        registerSource(
            sourceFactory = { queryPopularActions() },
            clazz = Popular::class,
        )

        registerSource(
            sourceFactory = { queryAllGoals() },
            clazz = Goals::class,
        )


        registerSource(
            sourceFactory = { queryCategories() },
            clazz = Categories::class,
        )

        // Each value of actionChannel becomes a Transient state, and asResult wraps the stream in
        // the same result form the other sources use.
        registerSource(
            sourceFactory = { actionChannel.observe().map { Transient(it) }.asResult() },
            clazz = Transient::class,
        )
    }

    override fun activateAction(actionId: String) {
        // launchSingle is used here, unlike the other handlers, which use launchSuspend.
        launch {
            // Wrapping the activation in track lets the Transient source reflect that the action
            // is in progress until the call returns.
            actionChannel.withTransient {
                // NavigateFromExploreScreen marks this screen as where the activation started.
                activateAction.invoke(actionId, NavigateFromExploreScreen)
            }
        }
    }

    override fun openCategory(actionId: String) {
        TODO("Not yet implemented")
    }

    override fun shareAction(actionId: String) {
        launch {
            shareAction.invoke(actionId)
        }
    }

    override fun openSearch(category: String) {
        navigate { it.showActionsForCategory(category) }
    }

    override fun showGoalDetails(goalId: String) {
        launch {
            // GoalDetailsExploreSource records that the goal details were opened from this screen.
            showGoalDetails.invoke(goalId, GoalDetailsExploreSource)
        }
    }

    override fun showPartnerActionDetails(actionId: String) {
        launch {
            // All four action-detail handlers call the same use case. Only the source tag differs,
            // recording which list the details were opened from.
            showActionDetails.invoke(actionId, ActionDetailsPartnerSource)
        }
    }

    override fun showPopularActionDetails(actionId: String) {
        launch {
            showActionDetails.invoke(actionId, ActionDetailsPopularSource)
        }
    }

    override fun showRecommendedActionDetails(actionId: String) {
        launch {
            showActionDetails.invoke(actionId, ActionDetailsRecommendedSource)
        }
    }

    override fun showTrendingActionDetails(actionId: String) {
        launch {
            showActionDetails.invoke(actionId, ActionDetailsTrendingSource)
        }
    }

    override fun openScreen() {
        // Only records the screen view for analytics. Data loading comes from the sources
        // registered in init.
        Analytics.track(ExploreScreenEvent)
    }

    override fun refresh() {
        navigate { it.showHome() }
    }

    override fun reload() {
        navigate(Navigator::showPartnerActions)
    }

    override fun clearAll() {
        navigate(Navigator::showPopularActions)
    }

    override fun dismiss() {
        navigate(Navigator::showRecommendedActions)
    }

    override fun retry() {
        navigate(Navigator::showSearch)
    }

    override fun loadNext() {
        navigate(Navigator::showTrendingActions)
    }
}
