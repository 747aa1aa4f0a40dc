/*
 * Fetches product lists over HTTP from one products route, built once from the build variant's
 * base URL. getProducts fetches the unfiltered list. updateProducts sends the wanted IDs as a
 * single comma-joined ids query parameter, while the HttpClient extension puts them in the path.
 */
package network.api

import agency.five.getgreen.shared.network.model.products.ProductsListResponse
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter

class ProductsApiImpl(buildVariant: ApiConfig, client: HttpClient) : BaseClient(client), ProductsApi {
  val basePath: String

  init {
    // The fixed route follows the base URL from the build variant.
    basePath = buildVariant.baseUrl + "/green/products"
  }

  suspend fun HttpClient.getProductsByIds(productIds: List<String>): ProductsListResponse {
    // For IDs a and b, the request goes to basePath followed by /a,b.
    return get<ProductsListResponse>(basePath + "/" + productIds.joinToString(","))
  }

  override suspend fun getProducts(): ProductsListResponse = withClient(1) { httpClient ->
    httpClient.get<ProductsListResponse>(basePath)
  }

  override suspend fun updateProducts(ids: List<String>): ProductsListResponse = withClient(1) { httpClient ->
    httpClient.get<ProductsListResponse>(basePath) {
      parameter("ids", ids.joinToString(","))
    }
  }
}
