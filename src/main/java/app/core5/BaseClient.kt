package app.core5

import agency.five.getgreen.shared.network.model.ErrorBody
import agency.five.getgreen.shared.network.model.NetworkException
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.statement.readText
import kotlinx.serialization.json.Json
import java.io.IOException

/**
 * Base of the API clients: runs a request on the client, up to [attempts] times while the
 * connection fails, and turns an error status into a [NetworkException] with the server's
 * [ErrorBody] when the response holds one.
 */
abstract class BaseClient(private val client: HttpClient) {

    /**
     * Retries only on IOException, at once and with no delay. With attempts = 3 there are at most
     * three calls and the third failure is rethrown; attempts of 0 or less behave like 1.
     */
    suspend fun <T> request(attempts: Int, block: suspend HttpClient.() -> T): T {
        var attempt = 1
        while (true) {
            try {
                return client.block()
            } catch (e: ResponseException) {
                // Error statuses are never retried. A body that is not a valid ErrorBody leaves
                // errorBody null.
                val text = e.response.readText()
                val errorBody = runCatching { errorJson.decodeFromString(ErrorBody.Companion.serializer(), text) }.getOrNull()
                throw NetworkException(e.message ?: text, e.response.status.value, errorBody)
            } catch (e: IOException) {
                if (attempt++ >= attempts) throw e
            }
        }
    }

    suspend fun <T> withClient(attempts: Int, block: suspend (HttpClient) -> T): T = request(attempts) { block(this) }

    private companion object {
        val errorJson = Json { ignoreUnknownKeys = true }
    }
}
