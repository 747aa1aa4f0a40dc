package app.questionnaire.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each upstream value in Loading, one for one and in order. Completion and errors pass
 * through unchanged.
 */
class SuccessMappedFlow(
    private val upstream: Flow<Boolean>
) : Flow<QuestionnaireViewState.Loading> {
    override suspend fun collect(collector: FlowCollector<QuestionnaireViewState.Loading>) {
        upstream.collect(SuccessMapCollector(collector))
    }

    class SuccessMapCollector(
        private val collector: FlowCollector<QuestionnaireViewState.Loading>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(QuestionnaireViewState.Loading(value))
        }
    }
}
