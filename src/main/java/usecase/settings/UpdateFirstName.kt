/*
 * Passes the first name unchanged to setFirstName. An empty or blank value goes through as given.
 */
package usecase.settings

import app.source.SettingsSourceUserAware

/**
 * Saves the user's first name through the settings source.
 */
class UpdateFirstName(
    private val settingsSource: SettingsSourceUserAware,
) {
    suspend operator fun invoke(firstName: String) {
        settingsSource.setFirstName(firstName)
    }
}
