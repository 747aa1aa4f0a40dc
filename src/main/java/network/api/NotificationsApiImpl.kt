package network.api

import agency.five.getgreen.shared.network.model.notifications.NotificationEventBody
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import app.core5.BaseClient

class NotificationsApiImpl(client: HttpClient) : BaseClient(client), NotificationsApi {

    /**
     * Events go to the public Customer.io tracking API, not the app's own backend.
     */
    val baseUrl = "https://track.customer.io/api/v1"

    override suspend fun sendEvent(body: NotificationEventBody) {
        // The response has no content; Unit discards it.
        withClient(1) { client ->
            client.post<Unit>("$baseUrl/push/events") {
                this.body = body
            }
        }
    }
}
