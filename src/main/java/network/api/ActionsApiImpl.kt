/*
 * Implements ActionsApi as a Ktor client for the account routes under the configured base URL.
 * Each override wraps its work in BaseClient's request with the argument 1. Inside that block it
 * sends a single GET, POST, PUT or DELETE and returns the response body, typed as the override's
 * result. The by-category and deactivation calls live in two HttpClient extension members, and the
 * matching overrides reach them through the block's HttpClient receiver.
 */
package network.api

import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateActionsBody
import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody
import agency.five.getgreen.shared.network.model.actions.response.ActionResponse
import agency.five.getgreen.shared.network.model.actions.response.ActionsListResponse
import agency.five.getgreen.shared.network.model.actions.response.ActiveActionsListResponse
import agency.five.getgreen.shared.network.model.actions.response.CompleteActionResponse
import agency.five.getgreen.shared.network.model.actions.response.DailyChallengeResponse
import agency.five.getgreen.shared.network.model.actions.response.PartnerActionsListResponse
import agency.five.getgreen.shared.network.model.profile.ActionsActivityListResponse
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put

/**
 * Only the base URL is read from buildVariant, while the client is handed straight to BaseClient.
 */
class ActionsApiImpl(
    buildVariant: ApiConfig,
    client: HttpClient,
) : BaseClient(client), ActionsApi {

    /**
     * Every route here puts the variant's base URL first, then "/account" (or "/green"), then the
     * endpoint.
     */
    private val accountBasePath = "${buildVariant.baseUrl}/account"
    private val greenBasePath = "${buildVariant.baseUrl}/green"

    suspend fun HttpClient.deactivateActions(body: ActivateDeactivateActionsBody) {
        // Unlike activation, the body goes out with a DELETE request.
        return delete<Unit>(accountBasePath + "/actions") {
            // The parameter named body shadows the builder's body property, so the qualifier this
            // is needed to assign one to the other.
            this.body = body
        }
    }

    suspend fun HttpClient.getActionsByCategory(category: String): ActionsListResponse {
        // The category is appended as given, so "food" yields
        // "<baseUrl>/account/actionsByCategory/challenge/food".
        return get<ActionsListResponse>(accountBasePath + "/actionsByCategory/challenge/" + category)
    }

    override suspend fun getActionsByIds(
        ids: List<String>
    ) = request<ActionsListResponse>(1) {
        // The whole id list is sent as the POST body rather than as path or query parameters.
        post("$accountBasePath/actions/ids") { body = ids }
    }

    override suspend fun getActionsByCategory(category: String): ActionsListResponse = request(1) {
        // Here this is the block's HttpClient, so the call goes to the HttpClient extension above
        // rather than back into this override.
        this.getActionsByCategory(category)
    }

    override suspend fun getDailyChallenge(): DailyChallengeResponse = request(1) {
        get<DailyChallengeResponse>("$accountBasePath/daily-action")
    }

    override suspend fun activateActions(
        actionsActivateBody: ActivateDeactivateActionsBody
    ) {
        request<Unit>(1) {
            // Activation and deactivation send the same body type and differ only in the HTTP
            // method.
            put("$accountBasePath/actions") { body = actionsActivateBody }
        }
    }

    override suspend fun deactivateActions(actionsActivateBody: ActivateDeactivateActionsBody) {
        request<Unit>(1) {
            // As with the by-category call, the HttpClient receiver routes this to the DELETE
            // extension, not to this override.
            this.deactivateActions(actionsActivateBody)
        }
    }

    override suspend fun getActionsActivity(): ActionsActivityListResponse = request(1) {
        get<ActionsActivityListResponse>("$accountBasePath/activity/challenge")
    }

    override suspend fun getActions(): ActionsListResponse = request(1) {
        get<ActionsListResponse>("$accountBasePath/popular/actions/challenge")
    }

    override suspend fun getPartnerActions(): PartnerActionsListResponse= request(1) {
        get<PartnerActionsListResponse>("$accountBasePath/partner-actions")
    }

    override suspend fun getAvailableActions(): ActionsListResponse= request(1) {
        get<ActionsListResponse>("$accountBasePath/reco/actions/challenge")
    }

    /**
     * The action id comes after the account segment, e.g. "<baseUrl>/account/action/42" for id
     * "42".
     */
    override suspend fun fetchActionById(
        actionId: String
    ) = request<ActionResponse>(1) {
        get("$accountBasePath/action/$actionId")
    }

    /**
     * The response holds the user's goals as they stand after the completion.
     */
    override suspend fun completeAction(
        actionId: String,
        completeActionBody: CompleteActionBody,
    ) = request<CompleteActionResponse>(1) {
        // The id goes into the path and the completion details go into the POST body.
        post("$accountBasePath/action/$actionId/activity") { body = completeActionBody }
    }

    override suspend fun getActionsFeed(): ActionsListResponse = request(1) {
        // The query asks for at most 10 actions of every type, newest first by creation date.
        get<ActionsListResponse>("$accountBasePath/actionsByType/all?sortBy=createDate&sortOrder=desc&maxCount=10")
    }

    override suspend fun getActiveActions(): ActiveActionsListResponse = request(1) {
        get<ActiveActionsListResponse>("$accountBasePath/actions/challenge/active")
    }
}
