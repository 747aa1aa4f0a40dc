/*
 * Posts a SettingsRequest to the profile URL of the given settings API, expecting no response
 * body.
 */
package network.api

import agency.five.getgreen.shared.network.model.settings.SettingsRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.post

suspend fun HttpClient.postSettings(
    api: SettingsApiImpl,
    request: SettingsRequest
) = post<Unit>(
        api.profileUrl
) {
    body = request
}
