/*
 * Wraps an upstream flow and re-emits only SubscriptionStatus.FreeSubscription values. Each
 * collection starts a new upstream collection through a fresh filtering collector.
 */
package app.robot

import app.coroutines.MapSuccessFlow
import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveActionsFlow(
    private val upstream: MapSuccessFlow
) : Flow<SubscriptionStatus> {

    override suspend fun collect(collector: FlowCollector<SubscriptionStatus>) {
        upstream.collect(FilterCollector(collector))
    }

    private inner class FilterCollector(private val downstream: FlowCollector<SubscriptionStatus>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // With no else branch, every other value, null included, is dropped silently.
            when(value) {
                is SubscriptionStatus.FreeSubscription -> downstream.emit(value)
            }
        }
    }
}
