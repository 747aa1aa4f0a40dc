/*
 * Maps a flow of Choice values to OwnerDecision values for downstream collectors. Each incoming
 * choice is sent on as one OwnerDecision that records whether it was YES.
 */
package questionnaire.homeowner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OwnerFlowMapper(val source: Flow<QuestionnaireHomeownerViewModel.Choice>) : Flow<ActionsAdapter.OwnerDecision> {

    override suspend fun collect(collector: FlowCollector<ActionsAdapter.OwnerDecision>) {
        source.collect(Collector(upstream = collector))
    }

    class Collector(
        private val upstream: FlowCollector<ActionsAdapter.OwnerDecision>
    ) : FlowCollector<QuestionnaireHomeownerViewModel.Choice> {

        override suspend fun emit(value: QuestionnaireHomeownerViewModel.Choice) {
            // YES gives true, and NO, the only other Choice, gives false.
            val isYes = value == QuestionnaireHomeownerViewModel.Choice.YES

            upstream.emit(ActionsAdapter.OwnerDecision(isYes))
        }
    }
}
