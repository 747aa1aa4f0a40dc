package network.api

import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateActionsBody
import agency.five.getgreen.shared.network.model.actions.response.ActionsListResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.get

class ActionsApiImpl(
    private val accountBasePath: String
) {
    suspend fun HttpClient.deactivateActions(body: ActivateDeactivateActionsBody) {
        // Unlike the other call, the account path follows "/actions" here, and the body goes out
        // with a DELETE request.
        return delete<Unit>("/actions" + accountBasePath) {
            this.body = body
        }
    }

    /**
     * The category is appended raw after the fixed challenge segment, so any slash inside it adds
     * path levels.
     */
    suspend fun HttpClient.getActionsByCategory(category: String): ActionsListResponse {
        return get<ActionsListResponse>(accountBasePath + "/actionsByCategory/challenge/" + category)
    }
}
