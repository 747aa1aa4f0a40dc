/*
 * Refreshes an expired access token as a flow block: it reads the stored refresh token, requests
 * new tokens, saves them and emits the new access token to the collector. A failure with the
 * session-expired or invalid-session code logs the user out and emits null instead. Any other
 * network error propagates.
 */
package app.profile.logout

import agency.five.getgreen.shared.network.model.NetworkException
import agency.five.getgreen.shared.network.model.account.AuthenticationResponse
import agency.five.getgreen.shared.securestorage.model.Tokens
import app.storage3.SecureStorage
import kotlinx.coroutines.flow.FlowCollector
import logging.logInfo
import logging.logWarning
import network.api.AuthApi

/**
 * Token refresher
 *
 * @property tokenStorage Secure token storage
 * @property refreshApi Remote API that refreshes the token
 * @property logOutUseCase Use case that handles log out
 */
class TokenRefresherCollector(
    private val tokenStorage: SecureStorage,
    private val refreshApi: AuthApi,
    private val logOutUseCase: LogOutUseCase
) : suspend (FlowCollector<String?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<String?>) {
        var newAccessToken: String? = null
        try {
            logWarning("Token expired! Trying to refresh the token")
            // With no stored tokens the request is still sent, using an empty refresh token.
            val refreshToken: String = tokenStorage.getTokens()?.refreshToken ?: ""
            val data: AuthenticationResponse = refreshApi.refreshAuthentication(
                refreshToken
            )
            newAccessToken = data.accessToken
            // Both tokens are replaced, so the next refresh uses the refresh token returned by
            // this call.
            tokenStorage.saveTokens(Tokens(
                data.accessToken,
                data.refreshToken
            ))
            logInfo("Token refreshed")
        } catch (exception: NetworkException) {

            logWarning("Error refreshing token: $exception")
            val code = exception.code

            // For any code other than these two, the exception is rethrown and nothing is emitted.
            if(code == ProjectViewModel.sessionExpiredStatus.value || code == ProjectViewModel.invalidSessionStatus.value){
                logInfo("Logging out")
                logOutUseCase.logOut()
                newAccessToken = null
            }
            else throw exception
        }
        // Runs once per invocation, and only when no exception escapes.
        collector.emit(newAccessToken)
    }
}
