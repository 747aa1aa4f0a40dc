/*
 * Reads and updates account settings and changes the password, using paths under the configured
 * base URL. Each call runs inside BaseClient's withClient(1). getSettings sends a GET to
 * profileUrl through RequestHelper and decodes a SettingsResponse. updateSettings hands the work
 * to the client's postSettings. changePassword POSTs the body to passwordUrl and receives Unit.
 */
package network.api

import agency.five.getgreen.shared.network.model.settings.PasswordChangeBody
import agency.five.getgreen.shared.network.model.settings.SettingsRequest
import agency.five.getgreen.shared.network.model.settings.SettingsResponse
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import app.util.RequestHelper

class SettingsApiImpl(
    buildVariant: ApiConfig,
    client: HttpClient
) : SettingsApi, BaseClient(client) {

    /**
     * Both URLs are built once, when the object is constructed, from the ApiConfig base URL.
     */
    val profileUrl = buildVariant.baseUrl + "/account/profile/settings"
    val passwordUrl = buildVariant.baseUrl + "/account/update-password"
    override suspend fun getSettings(): SettingsResponse = withClient(1) {
        val request = HttpRequestBuilder()
        request.url("http", "localhost", 0, "/")
        val statement = RequestHelper.createStatement(request, HttpMethod.Get, EmptyContent, profileUrl, request, it)
        return@withClient statement.receive<SettingsResponse>()
    }

    override suspend fun updateSettings(settingsRequest: SettingsRequest) {
        // postSettings receives this withClient scope and the request. The function body is a
        // block, so it returns Unit whatever withClient yields.
        withClient(1) { it.postSettings(this, settingsRequest) }
    }

    override suspend fun changePassword(passwordChangeBody: PasswordChangeBody) = withClient(1) {
        val request = HttpRequestBuilder()
        request.url("http", "localhost", 0, "/")
        request.method = HttpMethod.Post
        request.body = EmptyContent
        // takeFrom replaces the scheme, host, port and path set above with those parsed from
        // passwordUrl.
        request.url.takeFrom(passwordUrl)
        request.body = passwordChangeBody
        return@withClient HttpStatement(request, it).receive<Unit>()
    }
}
