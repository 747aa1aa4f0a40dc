package usecase.settings

import app.domain.Settings
import app.source.SettingsSourceUserAware
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's settings, as the settings source publishes them.
 */
class SettingsQuery(
    private val settingsSource: SettingsSourceUserAware,
) {
    /**
     * Every emission is a Result, so collectors handle failure per value.
     */
    operator fun invoke(): Flow<Result<Settings>> = settingsSource.observeSettingsUpdates()
}
