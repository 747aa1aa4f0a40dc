package app.details

import agency.five.getgreen.shared.network.model.ErrorBodyCode.ALLOWED_COUNT_EXCEEDED
import agency.five.getgreen.shared.network.model.NetworkException
import app.analytics.AnalyticsEvent.ActionAddedEvent
import app.details.DetailsState.Event.ActionAcceptedSingleDetailsSource
import app.routing.Navigator
import kotlinx.coroutines.flow.first

/**
 * Activates the action if needed, completes it, then dismisses; failures always clear pending and
 * re-enable accepting.
 */
suspend fun ActionDetailsViewModelImpl.complete(
    actionId: String,
    shouldWait: Boolean,
) = try {
    // Check if action is not already activated. If it's not - use activateActionUseCase.
    if (activeActionsFlow.first().getOrThrow().map { it.id }.contains(actionId).not())
        // Completing requires an active action, so activation must happen before
        // completeActionUseCase runs.
        activateActionUseCase(
            actionId,
            ActionAddedEvent.ActionAddedActionDetailsSource,
        )
    pendingActionState.runPending {
        completeActionUseCase(actionId)
    }

    // Emitted on success and in both catch branches, so the accept control is always released.
    acceptEvents.emit(ActionAcceptedSingleDetailsSource)

    if (shouldWait) {
        activateActionUseCase(
            actionId,
            ActionAddedEvent.ActionAddedActionDetailsSource,
        )
    }

    attemptToDismissViewModel(Navigator::dismissActionDetails)
} catch (exception: NetworkException) {
    pendingActionState.setPending(false)

    acceptEvents.emit(ActionAcceptedSingleDetailsSource)

    // An exceeded allowed count is shown through navigation instead of propagating; any other
    // network error is rethrown.
    when (exception.body?.code) {
        ALLOWED_COUNT_EXCEEDED -> {
            navigationEvents.emit(allowedCountExceededSource)
        }
        else -> {
            throw exception
        }
    }
} catch (exception: Exception) {
    pendingActionState.setPending(false)

    acceptEvents.emit(ActionAcceptedSingleDetailsSource)

    throw exception
}
