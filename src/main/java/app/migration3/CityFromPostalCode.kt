package app.migration3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Looks up the city of a postal code: one result, "City, ST" or the lookup's failure.
 */
class CityFromPostalCode(
    private val repository: PostalCodeHolder,
) {
    /**
     * A cold flow: each collection runs a new lookup for the same postal code.
     */
    operator fun invoke(postalCode: String): Flow<Result<String>> =
        flow(CityFromPostalCodeBlock(repository, postalCode)::invoke)
}
