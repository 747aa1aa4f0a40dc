/*
 * Turns a flow of Choice values into ChoiceEvent values. Collecting it collects the source and
 * sends one fresh ChoiceEvent downstream for each incoming choice, so the event only signals that
 * a choice happened.
 */
package questionnaire.homeowner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecisionFlowMapper(val source: Flow<QuestionnaireHomeownerViewModel.Choice>) : Flow<ActionsAdapter.ChoiceEvent> {

    override suspend fun collect(collector: FlowCollector<ActionsAdapter.ChoiceEvent>) {
        source.collect(Collector(upstream = collector))
    }

    class Collector(
        private val upstream: FlowCollector<ActionsAdapter.ChoiceEvent>
    ) : FlowCollector<QuestionnaireHomeownerViewModel.Choice> {

        // Any choice, whichever it is, produces the same event.
        override suspend fun emit(value: QuestionnaireHomeownerViewModel.Choice) {
            // Because there is one event per choice, emitting the same Choice twice still yields
            // two events.
            upstream.emit(ActionsAdapter.ChoiceEvent())
        }
    }
}
