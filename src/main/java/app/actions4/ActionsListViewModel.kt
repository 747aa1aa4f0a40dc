/*
 * Builds the state of one list screen of actions, chosen by the list type given at construction.
 * The init block registers three states (a header, the action list and a filter), each from a
 * provider that returns a flow. statusFilter and the active-actions flow are shared by the Saved
 * list and the filter state. applyFilter writes the filter those two combine with, trackScreen
 * reports a source picked from the list type, and showActionDetails opens one action in a
 * coroutine.
 */
package app.actions4

import actionslist.ActionsListType.Category
import actionslist.ActionsListType.Partner
import actionslist.ActionsListType.Popular
import actionslist.ActionsListType.Recommended
import actionslist.ActionsListType.Saved
import actionslist.ActionsListType.SimilarActions
import actionslist.ActionsListType.Trending
import actionslist.ActionsListViewState.Actions
import actionslist.ActionsListViewState.Filter
import actionslist.ActionsListViewState.Header
import app.actions.ActionFlowUseCase
import app.actions.BudgetActionsUseCase
import app.actions.NotificationActionsUseCase
import app.actions.ProgressActionsUseCase
import app.actions.ListActionsUseCase
import app.actions.QueryActionsByCategoryInvoker
import app.actions.SearchActionsUseCase
import app.actions.SettingsActionsUseCase
import app.actions.ShowActionDetails
import actionslist.ActionsListType
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource
import app.analytics.AnalyticsEvent.ScreenEvent.ActionsListScreenEvent
import app.analytics.AnalyticsEvent.ScreenEvent.ActionsListScreenEvent.ActionsListCategory
import app.analytics.AnalyticsEvent.ScreenEvent.ActionsListScreenEvent.ActionsListSource
import app.analytics.KeyValue
import app.domain.Action
import explore.ExploreTranslations
import flows.asSuccessResults
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import app.network.NetworkStatePublisher
import app.partners.query.PartnerRepositoryHolder
import app.routing.RoutingActionsDispatcher
import app.config.ConfigHolder

class ActionsListViewModel(
    actionsListType: ActionsListType,
    showActionDetails: ShowActionDetails,
    queryActionsByCategory: ListActionsUseCase,
    queryPartner: PartnerRepositoryHolder,
    queryPartnerActions: NotificationActionsUseCase,
    queryRecommendedActions: SettingsActionsUseCase,
    queryTrendingActions: ProgressActionsUseCase,
    queryPopularActions: SearchActionsUseCase,
    queryActionsByIds: ActionFlowUseCase,
    queryActiveActions: BudgetActionsUseCase,
    exploreTranslations: ExploreTranslations,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : BaseActionsViewModel(
    routingActionsDispatcher,
    networkStatePublisher
) {
    /**
     * Public so that ActionsTitleFlow can pick the title from it; it is fixed at construction.
     */
    val listType: ActionsListType = actionsListType
    private val showActionDetails: ShowActionDetails = showActionDetails

    /**
     * Starts at ONE_TIME and only changes through applyFilter; as a StateFlow, setting the same
     * value again emits nothing.
     */
    private val statusFilter: MutableStateFlow<ActionFilter> =
        MutableStateFlow(ActionFilter.ONE_TIME)

    /**
     * Read by both the Saved list and the Filter state, so both work from the same active actions.
     */
    private val allQueryableCardActions: Flow<Result<List<Action>>> =
        queryActiveActions.actionsSource.activeActions

    init {
        // Every state here uses a shared flow that replays its latest value to each new
        // subscriber. With one extra slot and DROP_OLDEST, the emitter never suspends; the oldest
        // buffered value is dropped instead. The header comes from ActionsTitleFlow, wrapped into
        // Header by SuccessMapFlow.
        registerState(
            containerKClass = Header::class,
            flowProvider = {
                SuccessMapFlow(ActionsTitleFlow(this, exploreTranslations, queryPartner)).asSuccessResults()
            },
            flowMap = MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            ),
            shareFlow = true
        )
        // The provider picks one source flow per list type, and the when has no else branch, so it
        // must cover every list type. Saved combines the filter with the active actions: combine
        // waits until both have emitted, then filters the list again each time either changes. A
        // failed Result passes through Result.map unchanged.
        registerState(
            containerKClass = Actions::class,
            flowProvider = {
                val actions: Flow<Result<List<Action>>> = when (val type = listType) {
                    is Category ->
                        QueryActionsByCategoryInvoker(queryActionsByCategory, type.category)()
                    is Partner ->
                        queryPartnerActions.actionsSource.featuredActionsFlow
                    is Recommended ->
                        queryRecommendedActions.actionsSource.recommendedActions
                    is Trending ->
                        queryTrendingActions.actionsSource.suggestedActionsFlow
                    is Popular ->
                        queryPopularActions.actionsSource.popularActions
                    is Saved ->
                        // Saved actions follow the selected status filter.
                        combine(statusFilter, allQueryableCardActions) { filter, actionsResult ->
                            actionsResult.map { list -> list.filter { it.matches(filter) } }
                        }
                    is SimilarActions ->
                        queryActionsByIds.actionFlow(type.actionIds) as Flow<Result<List<Action>>>
                }
                flow {
                    // Wraps each successful list into Actions, so a list of three actions becomes
                    // Actions of those three; a failure is forwarded as the same failure.
                    actions.collect { result -> emit(result.map { Actions(it) }) }
                }
            },
            flowMap = MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            ),
            shareFlow = true
        )
        // Emits a new Filter whenever the selected filter or the active-actions result changes,
        // carrying the whole result unfiltered, failure included.
        registerState(
            containerKClass = Filter::class,
            flowProvider = {
                combine(statusFilter, allQueryableCardActions) { filter, actionsResult ->
                    Filter(filter, actionsResult)
                }.asSuccessResults()
            },
            flowMap = MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            ),
            shareFlow = true
        )
    }

    override fun trackScreen() {
        val listSource = when (listType) {
            is Category -> ActionsListSource.ExploreBrowseByCategorySource.INSTANCE
            is Partner -> ActionsListSource.ExplorePartnerSource.INSTANCE
            is Recommended -> ActionsListSource.ExploreRecommendedSource.INSTANCE
            is Trending -> ActionsListSource.ExploreTrendingSource.INSTANCE
            is Popular -> ActionsListSource.ExplorePopularSource.INSTANCE
            is Saved -> ActionsListSource.SavedSource.INSTANCE
            is SimilarActions -> ActionsListSource.ViewSimilarActionsSource.INSTANCE
        }

        val screenEventFactory = ActionsListScreenEvent.INSTANCE
        // Only Category adds a second key-value holding its category name, so a Category list
        // tracks two values and every other type tracks one.
        val actionListEvent = when (listType) {
            is Category -> arrayOf<KeyValue>(listSource, ActionsListCategory((listType as Category).category))
            else -> arrayOf<KeyValue>(listSource)
        }
        ConfigHolder.track(
            screenEventFactory,
            *actionListEvent
        )
    }

    override fun applyFilter(filter: ActionFilter) {
        // Setting a new value reruns both the Saved list and the Filter state, since both combine
        // statusFilter.
        statusFilter.value = filter
    }

    override fun showActionDetails(action: Action) {
        // The call runs in a coroutine, so this method returns at once. The named arguments go to
        // the injected ShowActionDetails, not to this method, and tag the source as the actions
        // list.
        launch {
            showActionDetails(
                actionId = action.id,
                source = ActionDetailsSource.ActionDetailsActionsListSource.INSTANCE
            )
        }
    }
}
