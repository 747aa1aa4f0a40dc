package usecase.settings

import app.domain.Settings
import app.source.SettingsSourceUserAware
import kotlinx.coroutines.flow.Flow

/**
 * The logged-in user's settings, from the user-aware settings source.
 */
class SettingsQuery(private val settingsSource: SettingsSourceUserAware) {
    operator fun invoke(): Flow<Result<Settings>> = settingsSource.observeSettingsUpdates()
}
