/*
 * Forwards the password change parameters to the settings source's changePassword and returns
 * whatever that suspending call returns.
 */
package usecase.settings

import app.domain.PasswordChangeParams
import app.source.SettingsSourceUserAware

/**
 * Changes the signed-in user's password.
 */
class ChangePassword(
    private val settingsSource: SettingsSourceUserAware,
) {
    suspend operator fun invoke(params: PasswordChangeParams) = settingsSource.changePassword(params)
}
