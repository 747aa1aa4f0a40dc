package app.subscription.flow

import app.domain.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each settings result into a Title built from the first name alone; a failed result is
 * forwarded as the same failure.
 */
class ConfirmationErrorMapper(private val source: Flow<Result<Settings>>) {
    suspend operator fun invoke(collector: FlowCollector<Result<OverviewHeader.Title>>) {
        source.collect(ConfirmationErrorCollector(collector))
    }

    private class ConfirmationErrorCollector(private val collector: FlowCollector<Result<OverviewHeader.Title>>) :
        FlowCollector<Result<Settings>> {
        override suspend fun emit(value: Result<Settings>) {
            // Only firstName is read, so changes to other settings fields still emit a new Title.
            collector.emit(value.map { result -> OverviewHeader.Title(result.firstName) })
        }
    }

}
