/*
 * Fetches several actions in one GET request by joining their ids into a single path segment under
 * the API's green base path.
 */
package network.api

import agency.five.getgreen.shared.network.model.actions.response.ActionsListResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.get

private class ActionsByIdsCall(
    val api: ActionsApiImpl,
    private val ids: List<String>
) {

    /**
     * With ids a and b the URL ends in /actions/a,b.
     */
    suspend operator fun invoke(client: HttpClient): ActionsListResponse =
        client.get<ActionsListResponse>("${api.greenBasePath}/actions/${ids.joinToString(separator = ",")}")
}
