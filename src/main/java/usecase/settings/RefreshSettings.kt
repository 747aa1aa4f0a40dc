package usecase.settings

import app.source.SettingsSourceUserAware

/**
 * Holds the settings source whose settings the caller loads again.
 */
class RefreshSettings(val settingsSource: SettingsSourceUserAware)
