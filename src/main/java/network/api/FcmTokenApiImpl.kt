/*
 * Sends an FCM token upload body as a POST to the base URL's /account/device path inside
 * BaseClient's withClient block, then receives the response as Unit.
 */
package network.api

import agency.five.getgreen.shared.model.FcmTokenUploadBody
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

class FcmTokenApiImpl(buildVariant: ApiConfig, client: HttpClient) : FcmTokenApi, BaseClient(client) {

    val deviceUrl = buildVariant.baseUrl + "/account/device"
    override suspend fun uploadFcmToken(body: FcmTokenUploadBody) = withClient(1) {
        val request = HttpRequestBuilder()
        request.url("http", "localhost", 0, "/")
        request.method = HttpMethod.Post
        request.body = EmptyContent
        // takeFrom replaces the scheme, host, port and path set above with those parsed from
        // deviceUrl.
        request.url.takeFrom(deviceUrl)
        request.body = body
        return@withClient HttpStatement(request, it).receive<Unit>()
    }
}
