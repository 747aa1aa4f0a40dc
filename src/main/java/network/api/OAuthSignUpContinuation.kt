/*
 * Exchanges an OAuth authorization code for an authentication response with one POST.
 */
package network.api

import agency.five.getgreen.shared.network.model.account.AuthenticationResponse
import agency.five.getgreen.shared.network.model.account.OAuthBody
import auth.OAuthProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.post

/**
 * The provider's string form becomes the last path segment after baseUrl/auth/oauth.
 */
internal suspend inline fun HttpClient.signUpWithProvider(
    api: SignUpClient, provider: OAuthProvider, authCode: String, clientKey: String, codeVerifier: String, redirectUri: String
): AuthenticationResponse =
    post<AuthenticationResponse>("${api.baseUrl}/auth/oauth/$provider") {
        // OAuthBody.fromProvider builds the body from the provider and the four sign-in values.
        body = OAuthBody.fromProvider(provider, authCode, clientKey, codeVerifier, redirectUri)
    }
