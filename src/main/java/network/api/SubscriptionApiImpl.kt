/*
 * Talks to the account service over HTTP for subscriptions: a POST sends a token and receipt to
 * sign up, and a GET reads the active service. Both decode the reply as a
 * SubscriptionStateResponse and run inside the inherited withClient wrapper.
 */
package network.api

import agency.five.getgreen.shared.network.model.subscription.SubscriptionStateResponse
import agency.five.getgreen.shared.network.model.subscription.SubscriptionTokenBody
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post

class SubscriptionApiImpl(
    buildVariant: ApiConfig,
    client: HttpClient
) : BaseClient(client), SubscriptionApi {
    /**
     * The base URL comes before the prefix, so both endpoint paths are built from this one value.
     */
    private val accountServicePath = buildVariant.baseUrl + "/account/service"
    /**
     * Computed on the first activation call and then reused; getSubscriptionState never reads it.
     */
    private val variantSegment: String by lazy {
        PlatformNameSupplier(buildVariant)() as String
    }

    override suspend fun activateSubscription(token: String, receipt: String): SubscriptionStateResponse =
        withClient(1) { httpClient: HttpClient ->
            val servicePath = "$accountServicePath/signup-by-appstore/${variantSegment}"

            // The token and receipt travel together as the request body.
            httpClient.post<SubscriptionStateResponse>(servicePath) {
                body = SubscriptionTokenBody(token, receipt)
            }
        }

    override suspend fun getSubscriptionState(): SubscriptionStateResponse =
        withClient(1) { httpClient: HttpClient ->
            val servicePath = "$accountServicePath/active-service"
            httpClient.get<SubscriptionStateResponse>(servicePath)
        }
}
