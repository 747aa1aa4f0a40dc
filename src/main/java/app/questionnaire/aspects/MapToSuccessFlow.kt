/*
 * Wraps an upstream flow of questionnaire item lists and emits each list as a RoutingState.Items,
 * one emission per upstream value, in the same order.
 */
package app.questionnaire.aspects

import app.items.QuestionnaireItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapToSuccessFlow(
    private val upstream: Flow<List<QuestionnaireItem>>
) : Flow<RoutingState.Items> {
    override suspend fun collect(collector: FlowCollector<RoutingState.Items>) {
        upstream.collect { response ->
            collector.emit(
                RoutingState.Items(
                    response
                )
            )
        }
    }
}
