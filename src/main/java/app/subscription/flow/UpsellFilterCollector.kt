/*
 * Filters a result stream without changing its type T, so an unmatched success is dropped silently
 * and nothing is emitted for it.
 */
package app.subscription.flow

import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class UpsellFilterCollector<T>(
    private val downstream: FlowCollector<Result<T>>
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // Failures are always forwarded; successes only for free subscriptions.
        when {
            value.isFailure -> downstream.emit(value)
            // getOrThrow cannot throw here because the previous branch already took failures.
            value.getOrThrow() is SubscriptionStatus.FreeSubscription -> downstream.emit(value)
        }
    }
}
