/*
 * Looks up the postal code through the repository's API and passes the city and state code, joined
 * as one string, to emitCatching for a collector of Result values.
 */
package app.migration3

import app.coroutines.emitCatching
import kotlinx.coroutines.flow.FlowCollector

class CityFromPostalCodeBlock(
    private val repository: PostalCodeHolder,
    private val postalCode: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<String>>) {
        collector.emitCatching {
            val response = repository.postalCodeApi.getPostalCode(postalCode)
            // For a city Springfield with state code IL, the emitted string is "Springfield, IL".
            val postCode = response.postalCode
            "${postCode.city}, ${postCode.stateCode}"
        }
    }
}
