/*
 * Works as a flatMap step for subscription status results: a failure is emitted once, while a
 * success becomes an ongoing stream that applies premium overrides to that status.
 */
package usecase.projects

import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class SubscriptionStateFlatMap(private val query: QuerySubscriptionState) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<SubscriptionStatus>>,
        value: Result<SubscriptionStatus>,
    ) {
        value.exceptionOrNull()?.let {
            collector.emit(Result.failure(it))
        } ?: run {
            // getOrThrow is reached only on success, because a failure takes the let branch, whose
            // emit returns non-null Unit.
            val mapping = SubscriptionStateMapping(query.premiumOverrides.observeSettings(), value.getOrThrow())
            collector.emitAll(
                flow {
                    mapping.collect {
                        emit(Result.success(it))
                    }
                },
            )
        }
    }
}
