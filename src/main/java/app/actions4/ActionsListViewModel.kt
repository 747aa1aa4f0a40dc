package app.actions4

import actionlist.ActionsListType.Category
import actionlist.ActionsListType.Partner
import actionlist.ActionsListType.Popular
import actionlist.ActionsListType.Recommended
import actionlist.ActionsListType.Saved
import actionlist.ActionsListType.Similar
import actionlist.ActionsListType.Trending
import actionlist.ActionsListViewState.Actions
import actionlist.ActionsListViewState.Filter
import actionlist.ActionsListViewState.Header
import app.actions.ActionFlowUseCase
import app.actions.BudgetActionsUseCase
import app.actions.NotificationActionsUseCase
import app.actions.ProgressActionsUseCase
import app.actions.QueryActionsByCategoryInvoker
import app.actions.SearchActionsUseCase
import app.actions.SettingsActionsUseCase
import app.actions.ShowActionDetails
import analytics.AnalyticsEvent.Screen.ActionDetailsScreenEvent.ActionDetailsSource
import analytics.AnalyticsEvent.Screen.ActionsListScreenEvent
import analytics.AnalyticsEvent.Screen.ActionsListScreenEvent.ActionsListCategory
import analytics.AnalyticsEvent.Screen.ActionsListScreenEvent.ActionsListSource
import analytics.AnalyticsParameter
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
import tracking.ConfigHolder

class ActionsListViewModel(
    actionsListType: ActionsListType,
    showActionDetails: ShowActionDetails,
    queryActionsByCategory: QueryActionsByCategoryInvoker,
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
    val listType: ActionsListType = actionsListType
    private val showActionDetails: ShowActionDetails = showActionDetails

    /**
     * Starts on ONE_TIME; applyFilter replaces it, and both the Saved list and the Filter state
     * react to the change.
     */
    private val statusFilter: MutableStateFlow<Credentials> =
        MutableStateFlow(Credentials.ONE_TIME)

    private val allQueryableCardActions: Flow<Result<List<Action>>> =
        queryActiveActions.repository.activeActions()

    init {
        // The header title is one of three queries started here; each keeps only its latest value,
        // replays it to new subscribers and drops the oldest buffered value instead of suspending
        // the producer.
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
        registerState(
            containerKClass = Actions::class,
            flowProvider = {
                val actions = when (val type = listType) {
                    is Category ->
                        queryActionsByCategory(type.category)
                    is Partner ->
                        queryPartnerActions.repository.partnerActions()
                    is Recommended ->
                        queryRecommendedActions.repository.recommendedActions()
                    is Trending ->
                        queryTrendingActions.repository.trendingActions()
                    is Popular ->
                        queryPopularActions.repository.popularActions()
                    is Saved ->
                        // Saved actions follow the selected status filter.
                        combine(statusFilter, allQueryableCardActions) { filter, actionsResult ->
                            actionsResult.map { list -> list.filter { it.matches(filter) } }
                        }
                    is Similar ->
                        queryActionsByIds.actionFlow(type.actionIds)
                }
                flow {
                    // Successful lists are wrapped in Actions while failures pass through
                    // unchanged, so the error path in the query collector still sees them.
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
        // The filter state carries the raw actions result, failures included, so the filter view
        // can show counts or errors without waiting for the Saved list.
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
            is Category -> ActionsListSource.ExploreBrowseByCategorySource
            is Partner -> ActionsListSource.ExplorePartnerSource
            is Recommended -> ActionsListSource.ExploreRecommendedSource
            is Trending -> ActionsListSource.ExploreTrendingSource
            is Popular -> ActionsListSource.ExplorePopularSource
            is Saved -> ActionsListSource.SavedSource
            is Similar -> ActionsListSource.ViewSimilarActionsSource
        }

        // Only Category lists add a second parameter, the category name; all other list types send
        // the source alone.
        val screenEventFactory = ActionsListScreenEvent
        val actionListEvent = when (listType) {
            is Category -> arrayOf<AnalyticsParameter>(listSource, ActionsListCategory((listType as Category).category))
            else -> arrayOf<AnalyticsParameter>(listSource)
        }
        ConfigHolder.track(
            screenEventFactory,
            *actionListEvent
        )
    }

    override fun applyFilter(filter: Credentials) {
        // Setting a value equal to the current one does not re-emit, because StateFlow skips equal
        // values.
        statusFilter.value = filter
    }

    override fun onActionChanged(action: Action) {
        // The details screen opens through execute and is reported with the actions-list source,
        // whatever list type this is.
        launch {
            showActionDetails(
                actionId = action.id,
                source = ActionDetailsSource.ActionDetailsActionsListSource
            )
        }
    }
}
