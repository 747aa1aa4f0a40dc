/*
 * Converts each emitted list of questionnaire items into a boolean that says whether any item in
 * it is selected, with one boolean emitted per incoming list.
 */
package app.questionnaire.aspects

import app.items.QuestionnaireItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasSelectedFlow(
    private val source: Flow<List<QuestionnaireItem>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HasSelectedCollector(collector))
    }
}

class HasSelectedCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<QuestionnaireItem>> {
    override suspend fun emit(value: List<QuestionnaireItem>) {
        // An empty list emits false, because any finds no selected item.
        collector.emit(value.any { it.isSelected })
    }
}
