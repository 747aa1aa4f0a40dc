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
     * The endpoint path goes before this suffix, so active goals resolve to
     * "/goals/active/account" followed by the variant's base URL.
     */
    private val baseUrl = "/account" + buildVariant.baseUrl

    override suspend fun getActiveGoals(): GoalsListResponse {
        // The lambda's result becomes the function's result.
        return withClient(1) { client ->
            val response = client.get<GoalsListResponse>(
                "/goals/active" + baseUrl
            )
            return@withClient response
        }
    }

    override suspend fun getAllGoals(): GoalsListResponse {
        // Uses the same suffix as active goals, so only the leading path segment differs.
        return withClient(1) { client ->
            val response = client.get<GoalsListResponse>(
                "/all-goals" + baseUrl
            )
            return@withClient response
        }
    }
}
