/*
 * Hands the whole option list, unchecked entries included, unchanged to the settings source.
 * Nothing is filtered by checked state in this class.
 */
package usecase.settings

import app.domain.CheckableOption
import app.source.SettingsSourceUserAware

/**
 * Saves the categories of interest: the checked options of the list are the user's categories.
 */
class UpdateCategoriesOfInterest(
    private val settingsSource: SettingsSourceUserAware,
) {
    suspend fun update(categories: List<CheckableOption>) {
        settingsSource.setCategoriesOfInterest(categories)
    }
}
