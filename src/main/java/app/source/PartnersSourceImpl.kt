/*
 * Serves businesses by id from an in-memory map, calling the partners API only on a miss and
 * storing each mapped result under the requested id.
 */
package app.source

import app.domain.Business
import kotlinx.coroutines.flow.MutableStateFlow
import network.api.PartnersApi

class PartnersSourceImpl(
    private val partnersApi: PartnersApi
) : ProductLookupSource {

    private val partnersFlow = MutableStateFlow(emptyMap<String, Business>())

    override suspend fun getProduct(id: String): Business {
        val cache = partnersFlow.value

        cache[id]?.let { return it }

        val result = partnersApi
            .getPartnersByIds(
                listOf(id)
            ).partners
            .first()
            .run {
                Business(
                    this.id,
                    businessImageUrl,
                    contentImageUrl,
                    url,
                    name,
                    faqUrl
                )
            }

        // The result is keyed by the requested id, not the response's id, so later lookups for
        // that id hit the cache.
        partnersFlow.value = partnersFlow.value + (id to result)

        return result
    }
}
