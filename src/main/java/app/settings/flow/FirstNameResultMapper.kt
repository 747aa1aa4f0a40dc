/*
 * Invoking it collects source until that flow ends, forwarding each Boolean result as a
 * CallToAction result to the collector.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstNameResultMapper(
    private val source: Flow<Result<Boolean>>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<ErrorActionState.CallToAction>>,
    ) {
        source.collect(FirstNameResultCollector(collector))
    }
}
