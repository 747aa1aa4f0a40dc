/*
 * Sends a password-reset body to the owner's reset path from a shared HttpClient, reading no
 * response model.
 */
package network.api

import agency.five.getgreen.shared.network.model.account.ResetPasswordBody
import io.ktor.client.HttpClient
import io.ktor.client.request.post

suspend fun HttpClient.resetPassword(owner: AuthenticationApiImpl, body: ResetPasswordBody) {
    post<Unit>(owner.resetPasswordPath) {
        this.body = body
    }
}
