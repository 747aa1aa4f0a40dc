package questionnaire2

import app.questionnaire.aspects.RoutingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each Boolean from the upstream is passed on as one RoutingState.CallToAction, in the same order, with no
 * filtering.
 */
class BooleanSuccessFlow(
    private val upstream: AnyItemSelectedFlow
) : Flow<RoutingState.CallToAction> {

    override suspend fun collect(collector: FlowCollector<RoutingState.CallToAction>) {
        upstream.collect(BooleanSuccessCollector(collector))
    }

    private class BooleanSuccessCollector(
        private val collector: FlowCollector<RoutingState.CallToAction>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(RoutingState.CallToAction(value))
        }
    }
}
