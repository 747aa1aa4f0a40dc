/*
 * Turns a Boolean flow into RoutingState.Transient values. Each collect wraps the downstream
 * collector in an AltSuccessAspectsCollector and collects the source through it.
 */
package app.questionnaire.aspects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AltSuccessAspectsFlow(val source: Flow<Boolean>) : Flow<RoutingState.Transient> {
    override suspend fun collect(collector: FlowCollector<RoutingState.Transient>) {
        source.collect(AltSuccessAspectsCollector(collector))
    }
}
