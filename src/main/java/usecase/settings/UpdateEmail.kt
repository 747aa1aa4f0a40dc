/*
 * Forwards the address unchanged to the settings source's setEmail, with no format check here.
 */
package usecase.settings

import app.source.SettingsSourceUserAware

/**
 * Saves the user's email address through the settings source.
 */
class UpdateEmail(
    private val settingsSource: SettingsSourceUserAware,
) {
    suspend operator fun invoke(email: String) {
        settingsSource.setEmail(email)
    }
}
