/*
 * Posts login, OAuth, token-refresh and password-reset requests and returns the parsed
 * AuthenticationResponse, except for the reset call, which returns nothing. Both paths are built
 * once from the variant's baseUrl, and each method wraps a single Ktor post, with its body set in
 * the request builder, inside BaseClient's request(1).
 */
package network.api

import agency.five.getgreen.shared.network.model.account.AuthenticationResponse
import agency.five.getgreen.shared.network.model.account.LogInBody
import agency.five.getgreen.shared.network.model.account.OAuthBody
import agency.five.getgreen.shared.network.model.account.RefreshTokenBody
import agency.five.getgreen.shared.network.model.account.ResetPasswordBody
import app.core5.ApiConfig
import app.core5.BaseClient
import auth.OAuthProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.post

/**
 * Implements AuthApi against endpoints under the build variant's baseUrl. Every request goes
 * through request(1), and ApiConfig decides which server is hit.
 */
class AuthenticationApiImpl(buildVariant: ApiConfig, client: HttpClient) : BaseClient(client), AuthApi {

    /**
     * Built once when the object is created, so a later change to baseUrl is not seen; a base of B
     * gives B/auth, and the login, OAuth and refresh calls all build their URLs from it.
     */
    private val authPath = "${buildVariant.baseUrl}/auth"
    private val resetPasswordPath = "${buildVariant.baseUrl}/account/reset-password"

    override suspend fun logIn(body: LogInBody): AuthenticationResponse {
        return request(1) {
            post<AuthenticationResponse>("$authPath/login") { this.body = body }
        }
    }

    override suspend fun authenticateWithProvider(
        provider: OAuthProvider,
        clientId: String,
        clientSecret: String,
        code: String
    ): AuthenticationResponse {
        return request(1) {
            // The provider goes into the path through its string form, which makes that string
            // part of the endpoint URL.
            post<AuthenticationResponse>("$authPath/oauth/$provider") {
                this.body = OAuthBody.fromProvider(provider, clientId, clientSecret, code, null)
            }
        }
    }

    override suspend fun refreshAuthentication(refreshToken: String): AuthenticationResponse {
        return request(1) {
            post<AuthenticationResponse>("$authPath/refresh-token") { this.body = RefreshTokenBody(refreshToken) }
        }
    }

    override suspend fun resetPassword(body: ResetPasswordBody) {
        request(1) {
            // Typing the post as Unit discards any response body, so callers only see whether the
            // request completed or threw.
            post<Unit>(resetPasswordPath) { this.body = body }
        }
    }
}
