/*
 * Turns a flow of item lists into a flow of booleans. Each collect wraps the downstream collector
 * in a private collector, which forwards one value per upstream list.
 */
package questionnaire2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.items.QuestionnaireItem

class AnyItemSelectedFlow(
    private val upstream: Flow<List<QuestionnaireItem>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AnyItemSelectedCollector(collector))
    }

    private class AnyItemSelectedCollector(
        private val upstream: FlowCollector<Boolean>,
    ) : FlowCollector<List<QuestionnaireItem>> {

        override suspend fun emit(value: List<QuestionnaireItem>) {
            // An empty list yields false.
            val anySelected = value.any(QuestionnaireItem::isSelected)

            upstream.emit(anySelected)
        }
    }
}
