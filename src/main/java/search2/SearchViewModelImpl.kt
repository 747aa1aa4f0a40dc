/*
 * Holds the search screen's state: typed text lives in a state flow and submitted results in a
 * replay flow, and init registers three view states built from them through the mappers. Typing
 * updates the text, which drives QueryChanged and Suggestions. submitQuery fetches results for the
 * current text and emits them for the Results state.
 */
package search2

import ui.ColorUtils
import app.actions.ShowActionDetails
import app.analytics.AnalyticsEvent
import app.items.SuggestionItem
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher
import app.source.RemoteConfigSource
import app.config.ConfigHolder
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import java.util.concurrent.CancellationException

class SearchViewModelImpl(
    private val searchSource: RemoteConfigSource,
    private val showActionDetails: ShowActionDetails,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
): SearchViewModel(
    routingActionsDispatcher = routingActionsDispatcher,
    networkStatePublisher = networkStatePublisher,
) {
    /**
     * Starts empty, and because a state flow skips a value equal to the current one, setting the
     * same text twice emits only once.
     */
    private val searchText = MutableStateFlow<String>(value = "")
    private val results: MutableSharedFlow<Result<SearchResult>> = ColorUtils.createReplayFlow()

    init {
        // Each registered state gets a buffer that replays the last value to new collectors and
        // keeps one extra slot, and when it is full the oldest value is dropped, so a slow
        // collector still sees the newest state.
        val bufferStrategy = BufferOverflow.DROP_OLDEST
        val bufferSize = 1
        val bufferDepth = 1
        registerState(
            containerKClass = SearchViewState.QueryChanged::class,
            flowProvider = {
                flow {
                    // Each text becomes a QueryChanged wrapped in a success, matching the Result
                    // shape the other two providers emit.
                    SearchTextFlow(upstream = searchText).collect { emit(Result.success(it)) }
                }
            },
            flowMap = MutableSharedFlow(
                replay = bufferSize,
                extraBufferCapacity = bufferDepth,
                onBufferOverflow = bufferStrategy,
            ),
            shareFlow = true,
        )
        registerState(
            containerKClass = SearchViewState.Results::class,
            flowProvider = { ResultsMapper(source = results, viewModel = this) },
            flowMap = MutableSharedFlow(
                replay = bufferSize,
                extraBufferCapacity = bufferDepth,
                onBufferOverflow = bufferStrategy,
            ),
            shareFlow = true,
        )
        registerState(
            containerKClass = SearchViewState.Suggestions::class,
            flowProvider = {
                // The state flow keeps only the latest text, so texts typed while a fetch runs are
                // dropped.
                ActionsResultMapper(SearchLatestMapper(searchText, viewModel = this))
            },
            flowMap = MutableSharedFlow(
                replay = bufferSize,
                extraBufferCapacity = bufferDepth,
                onBufferOverflow = bufferStrategy,
            ),
            shareFlow = true,
        )
    }

    suspend fun fetchSearchResults(searchText: String): Flow<Result<List<SuggestionItem>>> {
        // Blank text gives a flow with no values, so no Suggestions state is emitted for it,
        // though flatMapLatest still cancels any older fetch.
        if (searchText.isBlank()) {
            return emptyFlow()
        }
        // Cancellation is rethrown instead of being emitted as a failed result.
        val result: Result<List<SuggestionItem>> = searchSource.getConfigFlag(searchText)
            .run {
                val throwable = this.exceptionOrNull()
                if (throwable != null && throwable is CancellationException) {
                    throw throwable
                } else {
                    // A success maps each element to a SuggestionItem, and any failure other than
                    // cancellation stays in the Result and reaches the collector.
                    this.map {
                        it.map {
                            SuggestionItem(it)
                        }
                    }
                }
            }
        // The single result is wrapped as a one-value flow so it fits flatMapLatest.
        return flowOf(result)
    }

    override fun onQueryChanged(searchText: String) {
        this.searchText.value = searchText
    }

    override fun selectSuggestion(actionId: String) {
        launch {
            showActionDetails(
                actionId = actionId,
                source = AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource
                    .ActionDetailsSearchResultsSource.INSTANCE
            )
        }
    }

    override fun onCleared() {
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.SearchScreenEvent.INSTANCE)
    }

    override fun submitQuery() {
        launch {
            // The text is read when the coroutine runs and the result is tagged with it, so the
            // Results state shows the query that was actually searched.
            val text = searchText.value
            val result = searchSource.getConfigValue(text)
            // Failures are emitted too, and the analytics event is tracked only after the emit,
            // with the same text.
            results.emit(result.map { SearchResult(text, it) })
            ConfigHolder.track(
                AnalyticsEvent.SearchClickedEvent.INSTANCE,
                AnalyticsEvent.SearchClickedEvent.SearchQuery(text),
            )
        }
    }
}
