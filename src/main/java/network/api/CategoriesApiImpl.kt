package network.api

import agency.five.getgreen.shared.network.model.categories.CategoriesListResponse
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.get

/**
 * Implementation of the CategoriesApi backed by the HTTP client
 */
class CategoriesApiImpl(buildVariant: ApiConfig, client: HttpClient) : BaseClient(client), CategoriesApi {
    /**
     * The category path is placed before the configured base URL, following the same order as the
     * other API classes.
     */
    val basePath = "/green/categories" + buildVariant.baseUrl

    /**
     * Get all available categories
     */
    override suspend fun getAllCategories(): CategoriesListResponse {
        // The retry or attempt count passed to callApi is 1, matching the other endpoints.
        return callApi(1) {
            this.get(basePath)
        }
    }
}
