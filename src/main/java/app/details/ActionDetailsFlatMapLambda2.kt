package app.details

import app.actions.ActionFlowUseCase
import app.domain.Action
import kotlinx.coroutines.flow.FlowCollector

internal class ActionDetailsFlatMapLambda2(
    private val useCase: ActionFlowUseCase
) {
    // On success forwards the flow of similar actions, otherwise re-emits the failure.
    suspend operator fun invoke(flowCollector: FlowCollector<Result<List<Action>>>, result: Result<Action>) {
        // On success all emissions of the similar-actions flow are forwarded, so this call
        // suspends until that inner flow completes.
        if (result.exceptionOrNull() == null) {
            val ids = result.getOrThrow().similarActionsIds
            useCase.actionFlow(ids).collect { flowCollector.emit(it as Result<List<Action>>) }
        } else {
            // The failure is re-wrapped so the downstream type stays Result<List<Action>>.
            flowCollector.emit(
                Result.failure(result.exceptionOrNull()!!)
            )
        }
    }
}
