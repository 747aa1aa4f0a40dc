package network.api

import agency.five.getgreen.shared.network.model.products.ProductsListResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class ProductsApiImpl(
    private val basePath: String
) {
    suspend fun HttpClient.getProductsByIds(productIds: List<String>): ProductsListResponse {
        // Ids go into the path comma-joined, so two ids give basePath/a,b; an empty list leaves a
        // trailing slash.
        return get<ProductsListResponse>(basePath + "/" + productIds.joinToString(","))
    }
}
