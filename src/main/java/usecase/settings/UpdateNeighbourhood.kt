/*
 * Hands the whole option list, unchecked entries included, unchanged to setNeighbourhood. Nothing
 * is filtered by checked state in this class.
 */
package usecase.settings

import app.domain.CheckableOption
import app.source.SettingsSourceUserAware

/**
 * Saves the neighbourhood: the checked option of the list is the user's neighbourhood.
 */
class UpdateNeighbourhood(
    private val settingsSource: SettingsSourceUserAware,
) {
    suspend fun execute(neighbourhoods: List<CheckableOption>) {
        settingsSource.setNeighbourhood(neighbourhoods)
    }
}
