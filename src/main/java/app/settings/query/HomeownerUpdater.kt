/*
 * Delegates to settingsSource.setHomeowner and returns whatever that suspending call returns.
 */
package app.settings.query

import app.source.SettingsSourceUserAware

/**
 * Saves whether the signed-in user owns their home.
 */
class HomeownerUpdater(
    private val settingsSource: SettingsSourceUserAware,
) {
    suspend operator fun invoke(isHomeowner: Boolean) = settingsSource.setHomeowner(isHomeowner)
}
