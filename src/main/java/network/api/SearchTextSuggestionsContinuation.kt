/*
 * Fetches typeahead suggestions for one query with a GET request. The class is a suspend function
 * object that takes the HttpClient to use. RequestHelper.createStatement builds the statement, and
 * receive decodes the reply into SearchTextSuggestionsResponse.
 */
package network.api

import agency.five.getgreen.shared.network.model.search.SearchTextSuggestionsResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import app.util.RequestHelper

class SearchTextSuggestionsContinuation(
    val api: AccountUpdateClient,
    val query: String
) :
    suspend (HttpClient) -> SearchTextSuggestionsResponse {
    override suspend operator fun invoke(client: HttpClient): SearchTextSuggestionsResponse {
        // The query becomes the final path segment, so the query "tree" yields baseUrl +
        // "/green/actions/typeahead/tree".
        val url = api.baseUrl + "/green/actions/typeahead/" + query
        val request = HttpRequestBuilder()
        request.url("http", "localhost", 0, "/")
        val statement = RequestHelper.createStatement(request, HttpMethod.Get, EmptyContent, url, request, client)
        return statement.receive()
    }
}
