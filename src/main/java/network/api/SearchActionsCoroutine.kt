/*
 * Fetches action search results for a query under the search client's base URL.
 */
package network.api

import agency.five.getgreen.shared.network.model.search.ActionsSearchResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.get

/**
 * Searches actions matching the given query.
 */
suspend fun HttpClient.searchActions(searchApi: AccountUpdateClient, query: String): ActionsSearchResponse {
    // Query "bike" yields baseUrl + "/account/search/actions/bike".
    val endpoint = searchApi.baseUrl + "/account/search/actions/" + query
    return get(endpoint)
}
