/*
 * Wraps the sign-up and auth APIs so that each successful call ends in saveSession, which stores
 * tokens and user GUID in secure storage and flips a shared logged-in flag to true. Email/password
 * and social flows differ only in which API builds the AuthenticationResponse. Social calls go
 * through logInSocial or signUpSocial with empty flavor and partner arguments. Sign-up paths read
 * the stored partner id and clear it afterwards, and logOut clears tokens and resets the flag.
 */
package app.source

import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import agency.five.getgreen.shared.network.model.account.AuthenticationResponse
import agency.five.getgreen.shared.network.model.account.LogInBody
import agency.five.getgreen.shared.network.model.account.ResetPasswordBody
import agency.five.getgreen.shared.network.model.account.SignUpBody
import agency.five.getgreen.shared.securestorage.model.Tokens
import app.domain.OperationStatus
import app.storage3.PartnerStorage
import app.storage3.SecureStorage
import auth.OAuthProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import network.api.AuthApi
import network.api.SignUpApi

class AuthenticationSourceImpl(
    private val signUpApi: SignUpApi,
    private val authenticationApi: AuthApi,
    private val secureStorage: SecureStorage,
    private val partnerIdStorage: PartnerStorage,
) : AuthenticationSource {
    /**
     * Seeded from whether tokens already exist when the object is built; afterwards only
     * saveSession sets it true and logOut sets it false.
     */
    private val loggedInState = MutableStateFlow(secureStorage.getTokens() != null)

    override suspend fun logInWithFacebook(token: String) {
        logInSocial(OAuthProvider.FACEBOOK, token, "", "")
    }

    override suspend fun signUpWithGoogle(token: String) {
        signUpSocial(OAuthProvider.GOOGLE, token, "", "")
    }

    override suspend fun signUpWithFacebook(token: String) {
        signUpSocial(OAuthProvider.FACEBOOK, token, "", "")
    }

    override suspend fun logIn(key: String, password: String) {
        // If the API throws, saveSession is skipped and the exception reaches the caller with the
        // session state unchanged.
        val authResponse = authenticationApi.logIn(LogInBody(key, password))
        saveSession(authResponse)
    }

    /**
     * Returns the mutable flow itself, not a read-only view, so collectors share the one instance.
     */
    override fun getSessionState(): MutableStateFlow<Boolean> = loggedInState

    override fun logOut() {
        secureStorage.clearTokens()
        loggedInState.value = false
    }

    override suspend fun resetPassword(email: String): Result<OperationStatus> {
        return try {
            val status = try {
                authenticationApi.resetPassword(ResetPasswordBody(email))
                OperationStatus.SUCCESS
            } catch (exception: NetworkException) {
                // Only these two error codes become a successful Result; for example
                // INVALID_USER_NAME_EMAIL yields Result.success(INVALID_USER_NAME_EMAIL), while
                // any other code is rethrown and the outer catch turns it into Result.failure.
                when (exception.errorBody?.code) {
                    ErrorBodyCode.AUTH_TYPE_NOT_SUPPORTED -> OperationStatus.AUTH_TYPE_NOT_SUPPORTED
                    ErrorBodyCode.INVALID_USER_NAME_EMAIL -> OperationStatus.INVALID_USER_NAME_EMAIL
                    else -> throw exception
                }
            }
            Result.success(status)
        } catch (exception: CancellationException) {
            // Cancellation must propagate; any other failure is returned as a Result.
            throw exception
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    override suspend fun logInWithGoogle(token: String) {
        logInSocial(OAuthProvider.GOOGLE, token, "", "")
    }

    override suspend fun signUp(username: String, email: String?, password: String?) {
        val partnerId = partnerIdStorage.getPartnerId()
        // The partner id is cleared only once this call returns; if it throws, the stored id
        // stays.
        val response = signUpApi.signUp(SignUpBody(username, email, password, partnerId))
        partnerIdStorage.setPartnerId(null)
        saveSession(response)
    }

    private suspend fun logInSocial(provider: OAuthProvider, token: String, flavorId: String, partnerId: String) {
        val authResponse = authenticationApi.authenticateWithProvider(
            provider,
            token,
            flavorId,
            partnerId
        )
        saveSession(authResponse)
    }

    private fun saveSession(authResponse: AuthenticationResponse) {
        // Tokens and GUID are written before the flag is set, so an observer that sees true
        // already finds them in storage.
        secureStorage.saveTokens(Tokens(authResponse.accessToken, authResponse.refreshToken))
        secureStorage.saveGuid(authResponse.userGuid)
        loggedInState.value = true
    }

    private suspend fun signUpSocial(provider: OAuthProvider, token: String, flavourId: String, partnerId: String) {
        val savedPartnerId = partnerIdStorage.getPartnerId()
        // The partnerId parameter, which callers pass as an empty string, and the stored partner
        // id are sent as separate arguments.
        val authResponse = signUpApi.signUpWithProvider(
            provider,
            token,
            flavourId,
            partnerId,
            savedPartnerId
        )
        // Cleared only after a successful sign-up, as in signUp.
        partnerIdStorage.setPartnerId(null)
        saveSession(authResponse)
    }

}
