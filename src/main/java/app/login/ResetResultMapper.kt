/*
 * Converts Result<OperationStatus> values into Result<EmailStatus>, wrapping successful statuses
 * and passing failures through. The class only exposes collect, so callers run it inside a flow
 * builder.
 */
package app.login

import app.domain.OperationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResetResultMapper(
    private val source: Flow<Result<OperationStatus>>,
) {
    suspend fun collect(collector: FlowCollector<Result<EmailState.EmailStatus>>) {
        val valueCollector = ResetResultCollector(collector)
        source.collect(valueCollector)
    }

    private class ResetResultCollector(
        private val downstream: FlowCollector<Result<EmailState.EmailStatus>>,
    ) : FlowCollector<Result<OperationStatus>> {
        override suspend fun emit(value: Result<OperationStatus>) {
            // A failure keeps its original throwable, so a failed reset arrives as a failure
            // rather than as an EmailStatus.
            val status = value.fold(
                onSuccess = { Result.success(EmailState.EmailStatus(it)) },
                onFailure = { Result.failure(it) },
            )
            downstream.emit(status)
        }
    }
}
