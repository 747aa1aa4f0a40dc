/*
 * Builds the state of an explore screen and handles its callbacks. It registers seven sections
 * with ActionsPresenter, each tied to a ContentState class: partner actions, recommended,
 * trending, popular, goals, categories and a transient busy flag. The four action lists pass
 * through withoutRemoved, which pairs them with removedActions so that dismissing one id updates
 * every list. Each callback either launches a use case tagged with a source, tracks an event, or
 * navigates. openPartner runs activation inside actionChannel.withTransient, and that is what the
 * Transient section observes.
 */
package app.explore

import app.actions.ActivateAction
import app.actions.NotificationActionsUseCase
import app.actions.ProgressActionsUseCase
import app.actions.SearchActionsUseCase
import app.actions.SettingsActionsUseCase
import app.actions.ShareAction
import app.actions.ShowActionDetails
import app.actions.ShowGoalDetails
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionAddedEvent.ActionAddedSource.ActionAddedExploreSource
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource.ActionDetailsPartnerSource
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource.ActionDetailsPopularSource
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource.ActionDetailsRecommendedSource
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource.ActionDetailsTrendingSource
import app.analytics.AnalyticsEvent.ScreenEvent.ExploreScreenEvent
import app.analytics.AnalyticsEvent.ScreenEvent.GoalDetailsScreenEvent.GoalDetailsSource.GoalDetailsExploreSource
import app.categories.CategoriesQuery
import app.config.ConfigHolder
import app.domain.Action
import app.domain.Business
import app.diagnostics3.ActionChannel
import app.coroutines.asResult
import app.explore.ContentState.ActionsState
import app.explore.ContentState.Categories
import app.explore.ContentState.Goals
import app.explore.ContentState.Popular
import app.explore.ContentState.Recommended
import app.explore.ContentState.Transient
import app.explore.ContentState.Trending
import app.items.ActionItem
import app.network.NetworkStatePublisher
import app.partners.query.PartnerRepositoryHolder
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import i3.GoalListSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Each registerState call ties a flow factory to one state class. Factories are lambdas, so no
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
    queryAllGoals: GoalListSource,
    queryCategories: CategoriesQuery,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : ActionsPresenter(routingActionsDispatcher, networkStatePublisher) {

    // Tracks running actions; feeds the Transient source registered below.
    private val actionChannel = ActionChannel()

    // Ids of the actions the user is not interested in; every card list leaves them out at once.
    private val removedActions = MutableStateFlow<Set<String>>(emptySet())

    /**
     * combine emits with the latest value of both sides whenever either one emits, so remove()
     * filters the last loaded list again without a new query. removedActions is a StateFlow, so it
     * has a value from the start and the first list is not held back. Result.map changes only
     * success values, so a failure passes through unfiltered. Example: a list of [a, b, c] with
     * removed {b} becomes [a, c].
     */
    private fun Flow<Result<List<Action>>>.withoutRemoved() =
        combine(removedActions) { result, removed -> result.map { actions -> actions.filter { it.id !in removed } } }

    init {
        // flatMapLatest drops the previous partner's action stream whenever queryPartner emits, so
        // only the current partner's actions reach ActionsState.
        registerState(
            flowProvider =
            {
                queryPartner().flatMapLatest<Result<Business?>, Result<ActionsState>> { partner ->
                    // No partner: the section has nothing to show.
                    val business = partner.getOrNull() ?: return@flatMapLatest flowOf(partner.map { ActionsState.Idle.INSTANCE })
                    // Reached only when getOrNull gave a business. A failed partner result also
                    // gives null there, but partner.map keeps the failure, so the section gets the
                    // error rather than Idle. The business name comes from the emission that
                    // started this inner stream, so the heading always matches the partner whose
                    // actions are shown.
                    queryPartnerActions.actionsSource.featuredActionsFlow.withoutRemoved().map { result ->
                        result.map { actions -> ActionsState.Actions(business.name, actions.map { ActionItem(it) }) }
                    }
                }
            },
            flowMap = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            shareFlow = true,
            containerKClass = ActionsState::class,
        )

        // The flow builder defers the work until the state is collected. Its collector is handed
        // to the object built from the filtered source, and that object decides what reaches the
        // Recommended state. Every registration uses a shared flow with a replay of one and one
        // extra slot that drops the oldest value, so a slow collector sees the newest state and
        // the emitter never waits.
        registerState(
            flowProvider = { flow { MapExploreResult2(queryRecommendedActions.actionsSource.recommendedActions.withoutRemoved())(this) } },
            flowMap = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            shareFlow = true,
            containerKClass = Recommended::class,
        )

        registerState(
            flowProvider = { flow { MapExploreResult3(queryTrendingActions.actionsSource.suggestedActionsFlow.withoutRemoved())(this) } },
            flowMap = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            shareFlow = true,
            containerKClass = Trending::class,
        )

        registerState(
            flowProvider = { flow { MapExploreResult4(queryPopularActions.actionsSource.popularActions.withoutRemoved())(this) } },
            flowMap = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            shareFlow = true,
            containerKClass = Popular::class,
        )

        // Goals and categories skip withoutRemoved, so remove() has no effect on these two
        // sections.
        registerState(
            flowProvider = { flow { MapExploreResult5(queryAllGoals.goalsSource.allGoalsFlow)(this) } },
            flowMap = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            shareFlow = true,
            containerKClass = Goals::class,
        )


        registerState(
            flowProvider = { flow { MapExploreResult6(queryCategories.source.recentItems)(this) } },
            flowMap = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            shareFlow = true,
            containerKClass = Categories::class,
        )

        // Built from actionChannel.observe() rather than from a query, so it changes as the
        // withTransient blocks in openPartner start and finish.
        registerState(
            flowProvider = { MapToBooleanSuccessFlow(actionChannel.observe()).asResult() },
            flowMap = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            shareFlow = true,
            containerKClass = Transient::class,
        )
    }

    /**
     * Despite its name, this activates the action. withTransient wraps the call so the Transient
     * section can reflect the activation while it runs.
     */
    override fun openPartner(actionId: String) {
        launch {
            actionChannel.withTransient {
                // ActionAddedExploreSource marks this screen as where the activation started.
                activateAction.invoke(actionId, ActionAddedExploreSource.INSTANCE)
            }
        }
    }

    /**
     * Adding an id that is already present gives an equal set, for example {a} + a = {a}.
     * StateFlow then does not emit again, so the lists are not filtered a second time. This is the
     * only place that writes the set, so ids stay hidden for as long as this view model lives.
     */
    override fun remove(actionId: String) {
        removedActions.value = removedActions.value + actionId
    }

    /**
     * Despite its name, this shares the action rather than opening it.
     */
    override fun openItem(actionId: String) {
        launch {
            shareAction.invoke(actionId)
        }
    }

    /**
     * navigate passes the Navigator to the lambda.
     */
    override fun showActionsInCategory(category: String) {
        navigate { it.showActionsForCategory(category) }
    }

    override fun showGoalDetails(goalId: String) {
        launch {
            showGoalDetails.invoke(goalId, GoalDetailsExploreSource.INSTANCE)
        }
    }

    /**
     * The four detail methods differ only in the source object they pass, which records which
     * section the tap came from.
     */
    override fun showPartnerActionDetails(actionId: String) {
        launch {
            showActionDetails.invoke(actionId, ActionDetailsPartnerSource.INSTANCE)
        }
    }

    override fun showPopularActionDetails(actionId: String) {
        launch {
            showActionDetails.invoke(actionId, ActionDetailsPopularSource.INSTANCE)
        }
    }

    override fun showRecommendedActionDetails(actionId: String) {
        launch {
            showActionDetails.invoke(actionId, ActionDetailsRecommendedSource.INSTANCE)
        }
    }

    override fun showTrendingActionDetails(actionId: String) {
        launch {
            showActionDetails.invoke(actionId, ActionDetailsTrendingSource.INSTANCE)
        }
    }

    /**
     * Not an override, so the presenter does not call it. The screen event is tracked only if the
     * host calls this when the screen is shown.
     */
    fun openScreen() {
        ConfigHolder.track(ExploreScreenEvent.INSTANCE)
    }

    /**
     * Goes to the home screen rather than to a goal list.
     */
    override fun showAllGoals() {
        navigate { it.showHome() }
    }

    /**
     * The method reference is the same as the lambda form used in showAllGoals.
     */
    override fun showPartnerActions() {
        navigate(Navigator::showPartnerActions)
    }

    override fun showPopularActions() {
        navigate(Navigator::showPopularActions)
    }

    override fun showRecommendedActions() {
        navigate(Navigator::showRecommendedActions)
    }

    override fun showSearch() {
        navigate(Navigator::showSearch)
    }

    override fun showTrendingActions() {
        navigate(Navigator::showTrendingActions)
    }
}
