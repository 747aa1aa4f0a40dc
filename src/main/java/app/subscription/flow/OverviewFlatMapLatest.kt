/*
 * Turns one FAQ list result into a stream of details states: a success follows the owner's
 * confirmationVisible state, and a failure emits once and returns.
 */
package app.subscription.flow

import app.items.FaqItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class OverviewFlatMapLatest(private val owner: SubscriptionOverviewViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<Result<ViewState.Details>>, result: Result<List<FaqItem>>) {
        result.onSuccess { plans ->
            // Every details state is passed on as a successful result
            collector.emitAll(flow {
                // A StateFlow collection never completes, so this keeps emitting until the calling
                // coroutine is cancelled.
                SuccessMappingFlow(owner.confirmationVisible, plans)
                    .collect { details -> emit(Result.success(details)) }
            })
        }.onFailure {
            collector.emit(Result.failure(it))
        }
    }
}
