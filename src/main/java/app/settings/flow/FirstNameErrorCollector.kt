/*
 * Adapts FirstNameError results into ErrorActionState.Error results, with one downstream emission
 * per upstream value.
 */
package app.settings.flow

import app.domain.FirstNameError
import kotlinx.coroutines.flow.FlowCollector

class FirstNameErrorCollector(
    private val collector: FlowCollector<Result<ErrorActionState.Error>>,
) : FlowCollector<Result<FirstNameError>> {

    // Successful values are wrapped, failures are passed on unchanged.
    override suspend fun emit(value: Result<FirstNameError>) {
        // For example, Result.failure(x) stays a failure holding x, while Result.success(e)
        // becomes success(Error(e)).
        val mapped = value
            .map { ErrorActionState.Error(it) }
        collector.emit(mapped)
    }
}
