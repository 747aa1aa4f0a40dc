/*
 * Hands the email to the authentication source's resetPassword and returns its Result unchanged.
 */
package usecase.settings

import app.domain.OperationStatus
import app.source.AuthenticationSource

class ResetPassword(
    private val authenticationSource: AuthenticationSource,
) {

    suspend operator fun invoke(email: String): Result<OperationStatus> =
        authenticationSource.resetPassword(email)

}
