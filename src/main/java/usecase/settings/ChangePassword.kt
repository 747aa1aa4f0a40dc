package usecase.settings

import app.domain.PasswordChangeParams
import app.source.SettingsSourceUserAware

/**
 * Changes the signed-in user's password.
 */
class ChangePassword(
    private val settingsSource: SettingsSourceUserAware,
) {
    // The source's setUnits sends the password change.
    suspend operator fun invoke(params: PasswordChangeParams) = settingsSource.setUnits(params)
}
