package questionnaire2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each Boolean from the upstream is passed on as one Result.Success, in the same order, with no
 * filtering.
 */
class BooleanSuccessFlow(
    private val upstream: AnyItemSelectedFlow
) : Flow<Result.Success> {

    override suspend fun collect(collector: FlowCollector<Result.Success>) {
        upstream.collect(BooleanSuccessCollector(collector))
    }

    private class BooleanSuccessCollector(
        private val collector: FlowCollector<Result.Success>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(Result.Success(value))
        }
    }
}
