/*
 * Passes the zip code string unchanged to setZipCode on the settings source, with no validation
 * here.
 */
package usecase.settings

import app.source.SettingsSourceUserAware

/**
 * Saves the user's zip code through the settings source.
 */
class UpdateZipCode(
    private val settingsSource: SettingsSourceUserAware,
) {
    suspend operator fun invoke(zipCode: String) {
        settingsSource.setZipCode(zipCode)
    }
}
