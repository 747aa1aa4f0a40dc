/*
 * Expands one subscription-status result into call-to-action results: a failure is emitted once as
 * a failure, and a success is turned into a flow built over the view model's price state.
 */
package app.subscription.flow

import app.coroutines.toSuccess
import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class OverviewFlatMapLambda(
    private val viewModel: SubscriptionOverviewViewModelImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<ViewState.Cta>>,
        result: Result<SubscriptionStatus>
    ) {
        // emit returns Unit rather than null, so the run branch is reached only when there is no
        // exception.
        result.exceptionOrNull()?.let {
            collector.emit(Result.failure(it))
        } ?: run {
            val it = result.getOrNull() as SubscriptionStatus.FreeSubscription
            // emitAll suspends until the inner flow completes.
            collector.emitAll(
                flow { SuccessMappingFlow2(viewModel.priceState, it).toSuccess(this) }
            )
        }
    }
}
