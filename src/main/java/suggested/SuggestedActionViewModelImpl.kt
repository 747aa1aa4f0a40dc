/*
 * Shows one suggested action at a time from a shuffled list of recommended actions, and lets the
 * user add it or skip to another. The shared shuffled list and the set of hidden ids in
 * actionsState are combined into a view state. That step also writes the offered action's id into
 * selectedAction, which onAdded and refreshSuggestedAction then read, so both act on whatever the
 * last computed state offered.
 */
package suggested

import ui.ColorUtils
import app.actions.ActivateAction
import app.actions.SettingsActionsUseCase
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionAddedEvent.ActionAddedSource.ActionAddedHomeSource
import app.domain.Action
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.network.NetworkStatePublisher
import app.diagnostics3.ActionChannel
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher

class SuggestedActionViewModelImpl internal constructor(private val activateAction: ActivateAction,
                                   querySuggestedActions: SettingsActionsUseCase,
                                   routingActionsDispatcher: RoutingActionsDispatcher,
                                   networkStatePublisher: NetworkStatePublisher,
) : SuggestedActionViewModel(routingActionsDispatcher, networkStatePublisher) {


    /**
     * Sharing keeps one shuffled list, so every consumer, including the count taken on refresh,
     * sees the same order until the upstream emits again.
     */
    private val suggestedActions: Flow<Result<List<Action>>> =
        querySuggestedActions.actionsSource.recommendedActions.let { upstream ->
            flow {
                // Each upstream emission is shuffled anew, so the order changes only when the
                // upstream emits; a failed Result passes through as it is, since map only touches
                // a success.
                upstream.collect { result: Result<List<Action>> ->
                    val shuffled: Result<MutableList<Action>> = result.map { value: List<Action> ->
                        value.toMutableList().apply { shuffle() }
                    }
                    emit(shuffled)
                }
            }
        }.let(ColorUtils::shareFlowEagerly)


    private val actionsState: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    /**
     * Written as a side effect each time the combined state offers a suggestion.
     */
    private val selectedAction: MutableStateFlow<String> = MutableStateFlow("")

    init {
        // Given as a provider rather than a built flow; each call builds a new combine over the
        // two sources.
        val getViewState = { combine(
                suggestedActions,
                actionsState,
                { actions, actedUpon: Set<String> ->
                    actions.map { allSuggestions: List<Action> ->
                        val suggestions = allSuggestions.filter { action -> !actedUpon.contains(action.id) }
                        when {
                            // Items whose id is in actionsState are hidden, so the state can drop
                            // to Empty as suggestions are acted upon.
                            suggestions.isEmpty() -> SuggestedActionViewState.Empty
                            // The first suggestion left is offered, and is the one add and refresh
                            // act on.
                            else -> SuggestedActionViewState.Loaded(suggestions[0].also { selectedAction.value = it.id })
                        }
                    }
                }
            )
        }

        // This shared flow replays the latest state to new collectors and drops the oldest value
        // instead of suspending when its one extra slot is full.
        registerState(
            containerKClass = SuggestedActionViewState::class,
            flowProvider = getViewState,
            flowMap = MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
            shareFlow = true,
        )
    }


    override fun onAdded() {
        launch {
            actionQueue.withTransient {
                // Adds the action the view state last offered, tagged with the home source.
                activateAction(
                    selectedAction.value,
                    ActionAddedHomeSource.INSTANCE
                )
            }
        }
    }

    override fun onSheetHidden() {
        navigate(Navigator::popToSuggestedAction)
    }

    override fun refreshSuggestedAction() {
        launch {
            // getOrThrow throws inside the launched coroutine if the current shared result is a
            // failure.
            val suggestionsCount = suggestedActions.first().getOrThrow().size
            // once every other suggestion has been acted upon, start over with only the current one
            val willMarkAllAsActedUpon = actionsState.value.size >= suggestionsCount - 1
            if (willMarkAllAsActedUpon)
                actionsState.value = setOf(selectedAction.value)
            else
                actionsState.value = actionsState.value + selectedAction.value
        }
    }

    /**
     * Declared after init, but read only from onAdded's coroutine.
     */
    private val actionQueue = ActionChannel()
}
