/*
 * A cold flow: each collect re-collects the source and maps every element through
 * SuccessMappingCollector with the same subscription.
 */
package app.subscription.flow

import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessMappingFlow2(
    private val source: Flow<*>,
    private val params: SubscriptionStatus.FreeSubscription
) : Flow<ViewState.Cta> {
    override suspend fun collect(collector: FlowCollector<ViewState.Cta>) {
        source.collect(SuccessMappingCollector(collector, params))
    }
}
