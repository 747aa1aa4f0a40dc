package network.api

import agency.five.getgreen.shared.network.model.notifications.NotificationEventBody
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import app.core5.ApiConfig
import app.core5.BaseClient

class NotificationsApiImpl(buildVariant: ApiConfig, client: HttpClient) : BaseClient(client), NotificationsApi {

    /**
     * Events go to the Customer.io tracking API, not the app's own backend; here it is reached under
     * the variant's base URL, where the backend stand-in serves it.
     */
    val baseUrl = buildVariant.baseUrl + "/api/v1"

    override suspend fun sendNotificationEvent(body: NotificationEventBody) {
        // The response has no content; Unit discards it.
        withClient(1) { client ->
            client.post<Unit>("$baseUrl/push/events") {
                this.body = body
            }
        }
    }
}
