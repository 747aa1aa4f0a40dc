/*
 * Converts each value from an untyped source into a ViewState.Cta that pairs it with the fixed
 * subscription's free-trial flag.
 */
package app.subscription.flow

import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessMappingCollector(
    private val downstream: FlowCollector<ViewState.Cta>,
    private val params: SubscriptionStatus.FreeSubscription
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            ViewState.Cta(
                value as String,
                params.isFreeTrialAvailable
            )
        )
    }
}
