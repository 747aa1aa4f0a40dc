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
     * The category path follows the configured base URL, in the same order as the other API
     * classes.
     */
    val basePath = buildVariant.baseUrl + "/green/categories"

    /**
     * Get all available categories
     */
    override suspend fun getCategories(): CategoriesListResponse {
        // The attempt count passed to request is 1, matching the other endpoints.
        return request(1) {
            this.get(basePath)
        }
    }
}
