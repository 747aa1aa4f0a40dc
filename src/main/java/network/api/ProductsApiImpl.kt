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
    // The base URL from the build variant is appended after the fixed route, so the variant value
    // ends up as a path suffix rather than a host prefix.
    basePath = "/green/products" + buildVariant.getBaseUrl()
  }

  override suspend fun getAllProducts(): ProductsListResponse = withClient(1) { httpClient ->
    httpClient.get<ProductsListResponse>(basePath)
  }

  override suspend fun updateProducts(ids: List<String>): ProductsListResponse = withClient(1) { httpClient ->
    httpClient.get<ProductsListResponse>(basePath) {
      // Ids are sent as one comma-joined query value; an empty list sends an empty ids parameter.
      parameter("ids", ids.joinToString(","))
    }
  }
}
