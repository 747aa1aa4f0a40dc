/*
 * Invoking it collects source, suspending until that flow ends, and pushes each mapped result to
 * the given collector.
 */
package app.settings.flow

import app.domain.FirstNameError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstNameErrorMapper(
    private val source: Flow<Result<FirstNameError>>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<ErrorActionState.Error>>,
    ) {
        source.collect(FirstNameErrorCollector(collector))
    }
}
