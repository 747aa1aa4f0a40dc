/*
 * Registers an account by posting the sign-up body.
 */
package network.api

import agency.five.getgreen.shared.network.model.account.AuthenticationResponse
import agency.five.getgreen.shared.network.model.account.SignUpBody
import io.ktor.client.HttpClient
import io.ktor.client.request.post

internal suspend inline fun HttpClient.signUp(api: SignUpClient, body: SignUpBody): AuthenticationResponse =
    post<AuthenticationResponse>("${api.baseUrl}/account/register") {
        // The parameter named body hides the request builder's property, so the builder's one is
        // reached through this.
        this.body = body
    }
