package usecase.settings

import app.domain.Settings
import app.source.SettingsSourceUserAware
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's settings, each load as a result.
 */
class SettingsQuery(val settingsSource: SettingsSourceUserAware) {
    operator fun invoke(): Flow<Result<Settings>> = settingsSource.observeSettingsUpdates()
}
