package app.di2

import app.profile.logout.AccessTokenSource
import io.ktor.client.call.HttpClientCall
import io.ktor.client.features.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode

/**
 * The token-refresh interceptor of the "HTTP_CLIENT_WITH_TOKEN_REFRESH" client: a call answered
 * 401 Unauthorized gets a new access token from the token source and is sent once more with it.
 * Without a new token (the session ended) the 401 answer stands, and so does a 401 to a call sent
 * without an access token: no user was signed in, so there is no session to refresh or end.
 */
class TierAdapter(
    private val authService: AccessTokenSource,
) : suspend (Sender, HttpClientCall, HttpRequestBuilder) -> HttpClientCall {

    override suspend fun invoke(sender: Sender, call: HttpClientCall, request: HttpRequestBuilder): HttpClientCall {
        // A call sent without an Authorization header is never retried, whatever its status.
        if (call.response.status != HttpStatusCode.Unauthorized || request.headers[HttpHeaders.Authorization] == null) {
            return call
        }
        // A null token means the session ended; the original 401 call is handed back without a
        // retry.
        val accessToken = authService.getAccessToken() ?: return call
        // Set, not added, so the retried request carries only the new token.
        request.headers[HttpHeaders.Authorization] = "Bearer $accessToken"
        // The answer to this second send replaces the 401 call.
        return sender.execute(request)
    }
}
