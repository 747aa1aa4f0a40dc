/*
 * Turns a HasSelectedFlow into RoutingState.CallToAction values by collecting it through a new
 * SuccessAspectsCollector each time. That collector casts each item, so each item must be a
 * Boolean.
 */
package app.questionnaire.aspects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessAspectsFlow(val source: HasSelectedFlow) : Flow<RoutingState.CallToAction> {
    override suspend fun collect(collector: FlowCollector<RoutingState.CallToAction>) {
        source.collect(SuccessAspectsCollector(collector))
    }
}
