package app.questionnaire.aspects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import zp.l_2

class AltSuccessAspectsFlow(val source: l_2) : Flow<AltAspectsSuccess> {
    override suspend fun collect(collector: FlowCollector<AltAspectsSuccess>) {
        // Each collection re-collects the source, wrapping each emitted value in
        // AltAspectsSuccess.
        source.collect(AltSuccessAspectsCollector(collector))
    }
}
