package network.api

import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateActionsBody
import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody
import agency.five.getgreen.shared.network.model.actions.response.ActionsListResponse
import agency.five.getgreen.shared.network.model.actions.response.ActiveActionsListResponse
import agency.five.getgreen.shared.network.model.actions.response.DailyChallengeResponse
import agency.five.getgreen.shared.network.model.actions.response.PartnerActionsListResponse
import agency.five.getgreen.shared.network.model.profile.ActionsActivityListResponse
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put

class ActionsApiImpl(
    buildVariant: ApiConfig,
    client: HttpClient,
) : BaseClient(client), ActionsApi {

    /**
     * Every route here puts the endpoint first and this account segment after it, so the path
     * reads endpoint then "/account" then the variant's base URL.
     */
    private val accountBasePath = "/account${buildVariant.baseUrl}"
    private val greenBasePath = "/green${buildVariant.baseUrl}"

    override suspend fun getActionsByIds(
        ids: List<String>
    ) = httpFetch<ActionsListResponse>(1) {
        // The ids list is sent as the request body, not in the URL, so the list's length never
        // changes the path.
        post("/actions/ids$accountBasePath") { body = ids }
    }

    override suspend fun getDailyChallenge(): DailyChallengeResponse = httpFetch(1) {
        get<DailyChallengeResponse>("/daily-action$accountBasePath")
    }

    override suspend fun activateActions(
        actionsActivateBody: ActivateDeactivateActionsBody
    ) {
        httpFetch<Unit>(1) {
            // Activation and deactivation send the same body type and differ only in the endpoint
            // constant.
            put("${ApiEndpoints.ACTIVATE_ACTIONS}$accountBasePath") { body = actionsActivateBody }
        }
    }

    override suspend fun deactivateActions(actionsActivateBody: ActivateDeactivateActionsBody) {
        httpFetch<Unit>(1) {
            put("${ApiEndpoints.DEACTIVATE_ACTIONS}$accountBasePath") { body = actionsActivateBody }
        }
    }

    override suspend fun getCompletedActions(): ActionsActivityListResponse = httpFetch(1) {
        get<ActionsActivityListResponse>("/activity/challenge$accountBasePath")
    }

    override suspend fun getPopularActions(): ActionsListResponse = httpFetch(1) {
        get<ActionsListResponse>("/popular/actions/challenge$accountBasePath")
    }

    override suspend fun getPartnerActions(): PartnerActionsListResponse= httpFetch(1) {
        get<PartnerActionsListResponse>("/partner-actions$accountBasePath")
    }

    override suspend fun getRecommendedActions(): ActionsListResponse= httpFetch(1) {
        get<ActionsListResponse>("/reco/actions/challenge$accountBasePath")
    }

    /**
     * The action id comes after the account segment, e.g.
     * "<GET_ACTION_DETAILS>/account<baseUrl>/42" for id "42".
     */
    override suspend fun fetchActionById(
        actionId: String
    ) = httpFetch<GenericBaseCard>(1) {
        get("${ApiEndpoints.GET_ACTION_DETAILS}$accountBasePath/$actionId")
    }

    /**
     * The badge list is nullable, so callers must handle a null result as well as an empty list.
     */
    override suspend fun completeAction(
        actionId: String,
        completeActionBody: CompleteActionBody,
    ) = httpFetch<List<Badge>?>(1) {
        // The id goes in the path after the account segment, and the completion details travel in
        // the body.
        put("${ApiEndpoints.COMPLETE_ACTION}$accountBasePath/$actionId") { body = completeActionBody }
    }

    override suspend fun getTrendingActions(): ActionsListResponse = httpFetch(1) {
        // The sort order, sort field and maximum count are fixed here, so callers cannot change
        // them.
        get<ActionsListResponse>("/actionsByType/all?sortBy=createDate&sortOrder=desc&maxCount=10$accountBasePath")
    }

    override suspend fun getActiveActions(): ActiveActionsListResponse = httpFetch(1) {
        get<ActiveActionsListResponse>("/actions/challenge/active$accountBasePath")
    }
}
