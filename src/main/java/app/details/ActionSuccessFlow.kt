package app.details

import app.login.LoginSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every LoginSource value in DetailsState.Transient; upstream errors and completion pass
 * straight through.
 */
class ActionSuccessFlow(
    private val upstream: LoginSource,
) : Flow<DetailsState.Transient> {
    override suspend fun collect(collector: FlowCollector<DetailsState.Transient>) =
        upstream.collect {
            collector.emit(DetailsState.Transient(it))
        }
}
