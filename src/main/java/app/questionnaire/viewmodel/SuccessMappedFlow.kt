package app.questionnaire.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each upstream value in Success, one for one and in order. Completion and errors pass
 * through unchanged.
 */
class SuccessMappedFlow(
    private val upstream: Flow<Boolean>
) : Flow<Success<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Success<Boolean>>) {
        upstream.collect(SuccessMapCollector(collector))
    }

    class SuccessMapCollector(
        private val collector: FlowCollector<Success<Boolean>>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(Success(value))
        }
    }
}
