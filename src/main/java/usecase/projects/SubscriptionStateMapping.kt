/*
 * Wraps a flow of override settings as a flow of subscription status, emitting one status for each
 * settings value.
 */
package usecase.projects

import app.domain.SubscriptionStatus
import app.source.PremiumOverridingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionStateMapping(
    private val source: Flow<PremiumOverridingState>,
    private val defaultState: SubscriptionStatus,
) : Flow<SubscriptionStatus> {
    // An active override replaces the given state; otherwise the given state is passed on.
    override suspend fun collect(collector: FlowCollector<SubscriptionStatus>) {
        // Nothing is emitted until source emits. Each emission checks the override again, so
        // turning the override off falls back to defaultState.
        source.collect { v ->
            collector.emit(
                if (v.override) {
                    if (v.isPremium) {
                        SubscriptionStatus.PremiumSubscription.INSTANCE
                    } else {
                        SubscriptionStatus.FreeSubscription(true)
                    }
                } else {
                    defaultState
                },
            )
        }
    }
}
