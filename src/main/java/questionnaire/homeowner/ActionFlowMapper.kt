/*
 * Turns a flow of Boolean values into FlagEvent values, wrapping each Boolean unchanged and
 * handing it to the downstream collector.
 */
package questionnaire.homeowner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowMapper(val source: Flow<Boolean>): Flow<ActionsAdapter.FlagEvent> {

    override suspend fun collect(collector: FlowCollector<ActionsAdapter.FlagEvent>) {
        // Each collect call collects source anew through a fresh Collector, so nothing is cached
        // between collectors.
        source.collect(Collector(collector))
    }

    class Collector(
        private val upstream: FlowCollector<ActionsAdapter.FlagEvent>
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val flag = value

            upstream.emit(ActionsAdapter.FlagEvent(flag))
        }
    }

}
