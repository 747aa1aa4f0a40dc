package network.api

import agency.five.getgreen.shared.network.model.goals.GoalsListResponse
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class GoalsApiImpl(
    buildVariant: ApiConfig,
    httpClient: HttpClient
) : BaseClient(httpClient), GoalsApi {
    /**
     * The endpoint path follows this prefix, so active goals resolve to the variant's base URL
     * followed by "/account/goals/active".
     */
    private val baseUrl = buildVariant.baseUrl + "/account"

    override suspend fun getActiveGoals(): GoalsListResponse {
        // The lambda's result becomes the function's result.
        return withClient(1) { client ->
            val response = client.get<GoalsListResponse>(
                baseUrl + "/goals/active"
            )
            return@withClient response
        }
    }

    override suspend fun getAllGoals(): GoalsListResponse {
        // Uses the same prefix as active goals, so only the last path segment differs.
        return withClient(1) { client ->
            val response = client.get<GoalsListResponse>(
                baseUrl + "/all-goals"
            )
            return@withClient response
        }
    }
}
