package app.settings.query

import app.source.SettingsSourceUserAware

/**
 * Saves whether the signed-in user owns their home.
 */
class HomeownerUpdater(
    private val settingsSource: SettingsSourceUserAware,
) {
    // The source's setNotificationsEnabled is the setter of the homeowner field.
    suspend operator fun invoke(isHomeowner: Boolean) = settingsSource.setNotificationsEnabled(isHomeowner)
}
