package app.questionnaire.viewmodel

import app.source.ActionsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One Ready state for each value of the upstream; its got-it action marks the first-time dialog as
 * seen.
 */
class QuestionnaireSourceFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: QuestionnaireViewModelImpl,
    private val firstTimeSource: ActionsStore,
) : Flow<QuestionnaireViewState.Ready> {

    override suspend fun collect(collector: FlowCollector<QuestionnaireViewState.Ready>) {
        // The upstream value itself is ignored; each value only yields a fresh Ready state.
        upstream.collect {
            // Pressing got-it launches the first-time update on the view model, not on this flow's
            // collector.
            collector.emit(QuestionnaireViewState.Ready { viewModel.launch { FirstTimeCheckCoroutine(firstTimeSource)() } })
        }
    }
}
