/*
 * Wraps one product lookup for the given partner id in a cold flow, so each collection runs
 * getProduct again and emits its single result.
 */
package app.partners.query

import app.domain.Business
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QueryPartnerByIdFetcher(
    private val repository: PartnerByIdQuery,
    private val partnerId: String
) {
    fun fetch(): Flow<Business> = flow {
        emit(repository.productLookup.getProduct(partnerId))
    }

}
