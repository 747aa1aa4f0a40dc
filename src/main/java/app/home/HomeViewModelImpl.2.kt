package app.home

import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import app.actions.ActivateAction
import app.actions.CompleteAction
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionAddedEvent.ActionAddedSource.ActionAddedCompletionDialogSource
import app.domain.Goal
import app.home.HomeViewState.ActiveGoals
import app.home.HomeViewState.Celebration
import app.items.GoalItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

class HomeViewModelImpl {
    private val mutex: BusyState = TODO()
    private val completeAction: CompleteAction = TODO()
    private val activateAction: ActivateAction = TODO()

    private val dialogEvents: MutableSharedFlow<Celebration> = MutableSharedFlow()
    private val navigationEvents: MutableSharedFlow<AllowedCountExceeded> = MutableSharedFlow()

    /**
     * Completes the action for requestKey, then activates it again only when shouldReport is true.
     * Activation runs only if completion did not throw.
     */
    private suspend fun complete(requestKey: String, shouldReport: Boolean) {
        try {
            mutex.setBusy(true)
            completeAction.invoke(key = requestKey)
            if (shouldReport) {
                activateAction.invoke(key = requestKey, source = ActionAddedCompletionDialogSource)
            }
        } catch (e: NetworkException) {
            // Only the allowed-count-exceeded code triggers navigation; any other NetworkException
            // is swallowed with no event, and non-network exceptions still propagate after the
            // finally block runs.
            if (e.body?.code == ErrorBodyCode.ALLOWED_COUNT_EXCEEDED) navigationEvents.emit(AllowedCountExceeded)
        } finally {
            // Always release the busy state and hide the dialog, whatever the outcome
            mutex.setBusy(false)
            // emit suspends until collectors receive it, since MutableSharedFlow() has no buffer.
            dialogEvents.emit(Celebration.Hidden)
        }
    }

    /**
     * Maps each goal list to ActiveGoals while keeping a failed Result as a failure; three goals
     * give goalsCount 3 and three GoalItems.
     */
    private fun Flow<Result<List<Goal>>>.mapGoals() = map { resource ->
        resource.map { goals ->
            ActiveGoals(
                    goalsCount = goals.size,
                    goals = goals.map { goal -> GoalItem(goal) })
        }
    }
}
