package network.api

import agency.five.getgreen.shared.network.model.onboarding.PostalCodeResponse
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.get

/**
 * Implementation of the PostalCodeApi backed by the HTTP client with token refresh
 */
class AuthorizedApiClient(buildVariant: ApiConfig, client: HttpClient) : BaseClient(client), PostalCodeApi {
    /**
     * Built once per client from the config, e.g. base URL B gives B/green/postal-code.
     */
    val basePath = buildVariant.baseUrl + "/green/postal-code"

    /**
     * Get the city and state of a postal code
     */
    override suspend fun getPostalCode(code: String): PostalCodeResponse {
        return request(1) {
            // The code is appended as the last path segment, e.g. 10001 gives
            // B/green/postal-code/10001.
            this.get("$basePath/$code")
        }
    }
}
