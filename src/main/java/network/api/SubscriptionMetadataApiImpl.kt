package network.api

import agency.five.getgreen.shared.network.model.FaqListResponse
import agency.five.getgreen.shared.network.model.UserReviewsListResponse
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.get

/**
* Implementation of [ReviewsFaqApi] using ktor
*
* @see BaseClient
*/
internal class SubscriptionMetadataApiImpl(buildVariant: ApiConfig, client: HttpClient) : BaseClient(client), ReviewsFaqApi {
  /**
   * The variant base URL is kept as a prefix here, and each request puts its own route after it.
   */
  val basePath: String = "${buildVariant.baseUrl}/green"

  override suspend fun getUserReviews(): UserReviewsListResponse = withClient(1) { httpClient ->
    httpClient.get<UserReviewsListResponse>("$basePath/app-review/all")
  }

  override suspend fun getFaq(): FaqListResponse = withClient(1) { httpClient ->
    httpClient.get<FaqListResponse>("$basePath/faq/all")
  }
}
