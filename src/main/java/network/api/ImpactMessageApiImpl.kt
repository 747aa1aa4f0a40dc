/*
 * Fetches an impact tip for a day count with an HTTP GET through the shared client wrapper. The
 * response body is decoded as an ImpactMessageResponse.
 */
package network.api

import agency.five.getgreen.shared.network.model.impact.ImpactMessageResponse
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class ImpactMessageApiImpl constructor(
    buildVariant: ApiConfig,
    httpClient: HttpClient
) : BaseClient(httpClient), ImpactApi {
    /**
     * The variant's base URL comes before "/account/tip", and the day count is appended last.
     */
    private val baseUrl = buildVariant.baseUrl + "/account/tip"

    override suspend fun getImpactMessage(
        daysActive: Int
    ): ImpactMessageResponse {
        // The decoded response is the lambda's last expression, so it becomes the result. For
        // example, a daysActive of 7 requests the tip URL ending in "/7".
        return withClient(1) { client ->
            client.get<ImpactMessageResponse>(
                "$baseUrl/$daysActive"
            )
        }
    }
}
