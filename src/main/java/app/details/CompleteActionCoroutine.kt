package app.details

import agency.five.getgreen.shared.network.model.ErrorBodyCode.ALLOWED_COUNT_EXCEEDED
import agency.five.getgreen.shared.network.model.NetworkException
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionAddedEvent.ActionAddedSource.ActionAddedActionDetailsSource
import kotlinx.coroutines.flow.first

/**
 * Activates the action if needed, completes it, then dismisses; failures always clear pending (the
 * tracker ends with the call) and re-enable accepting.
 */
internal suspend fun ActionDetailsViewModelImpl.complete(
    actionId: String,
    keep: Boolean,
) = try {
    // Check if action is not already activated. If it's not - use activateActionUseCase.
    if (activeActionsFlow.first().getOrThrow().map { it.id }.contains(actionId).not())
        // Completing requires an active action, so activation must happen before
        // completeActionUseCase runs.
        activateActionUseCase(
            actionId,
            ActionAddedActionDetailsSource.INSTANCE,
        )
    pendingActionState.withTransient {
        completeActionUseCase(actionId)
    }

    // Emitted on success and in both catch branches, so the accept control is always released.
    acceptEvents.emit(DetailsState.Dialog2.Dismissed.INSTANCE)

    if (keep) {
        activateActionUseCase(
            actionId,
            ActionAddedActionDetailsSource.INSTANCE,
        )
    }

    goBack()
} catch (exception: NetworkException) {
    acceptEvents.emit(DetailsState.Dialog2.Dismissed.INSTANCE)

    // An exceeded allowed count is shown through navigation instead of propagating; any other
    // network error is rethrown.
    when (exception.errorBody?.code) {
        ALLOWED_COUNT_EXCEEDED -> {
            navigationEvents.emit(ALLOWED_COUNT_EXCEEDED)
        }
        else -> {
            throw exception
        }
    }
} catch (exception: Exception) {
    acceptEvents.emit(DetailsState.Dialog2.Dismissed.INSTANCE)

    throw exception
}
