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
   * The variant base URL is kept as a suffix here, and each request puts its own route before it.
   */
  val basePath: String = "/green${buildVariant.getBaseUrl()}"

  override suspend fun getUserReviews(): UserReviewsListResponse = withClient(1) { httpClient ->
    httpClient.get<UserReviewsListResponse>("/app-review/all$basePath")
  }

  override suspend fun getFaq(): FaqListResponse = withClient(1) { httpClient ->
    httpClient.get<FaqListResponse>("/faq/all$basePath")
  }
}
