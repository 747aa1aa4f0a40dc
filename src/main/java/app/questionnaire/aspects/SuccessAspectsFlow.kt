package app.questionnaire.aspects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessAspectsFlow(val source: HasSelectedFlow) : Flow<AspectsSuccess> {
    override suspend fun collect(collector: FlowCollector<AspectsSuccess>) {
        // Each collection of this flow collects the source again, mapping every value it emits to
        // an AspectsSuccess.
        source.collect(SuccessAspectsCollector(collector))
    }
}
