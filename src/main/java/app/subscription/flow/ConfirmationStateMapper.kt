/*
 * Maps each business result to a header partner state, one emission out per emission in, passing a
 * failure through as the same failure.
 */
package app.subscription.flow

import app.domain.Business
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfirmationStateMapper(private val source: Flow<Result<Business?>>) {
    suspend operator fun invoke(collector: FlowCollector<Result<OverviewHeader.PartnerState>>) {
        source.collect(ConfirmationStateCollector(collector))
    }

    private class ConfirmationStateCollector(private val collector: FlowCollector<Result<OverviewHeader.PartnerState>>) :
        FlowCollector<Result<Business?>> {
        override suspend fun emit(value: Result<Business?>) {
            collector.emit(value.map { business ->
                when (business) {
                    // A successful null maps to the shared NoPartner instance; any business maps
                    // to Partner carrying its image URL.
                    null -> OverviewHeader.PartnerState.NoPartner.INSTANCE
                    else -> OverviewHeader.PartnerState.Partner(business.businessImageUrl)
                }
            })
        }
    }

}
