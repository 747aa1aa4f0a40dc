/*
 * Sets the username, then refreshes the profile; if setUsername throws, refreshProfile is never
 * called.
 */
package usecase.settings

import app.source.SettingsSourceUserAware
import profile.usecase.RefreshProfile

class UpdateUsername(
    private val settingsSource: SettingsSourceUserAware,
    private val refreshProfile: RefreshProfile,
) {
    suspend operator fun invoke(username: String) {
        settingsSource.setUsername(username)
        refreshProfile()
    }
}
