/*
 * Loads the user's settings from SettingsApi into one shared stream of Result values, fetching
 * again on each refresh and publishing each successful update, and separately tracks two premium
 * flags. Most setters copy the latest settings with one field changed, send the whole record to
 * the server, then push the new value into the same stream, so observers see it without another
 * fetch.
 */
package app.source

import agency.five.getgreen.shared.network.model.settings.PasswordChangeBody
import agency.five.getgreen.shared.network.model.settings.SettingsRequest
import ui.ColorUtils
import app.coroutines.emitCatching
import app.domain.CheckableOption
import app.domain.PasswordChangeParams
import app.domain.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import network.api.SettingsApi

class SettingsSourceImpl(
    private val settingsApi: SettingsApi,
) : SettingsSource {

    private val refreshFlow = ColorUtils.createEventFlow<Any>()
    private val resultFlow = ColorUtils.createEventFlow<Result<Settings>>()
    /**
     * Fetched results from refreshFlow and locally applied updates from resultFlow merge here, and
     * observers see whichever came last.
     */
    private val settingsFlow: SharedFlow<Result<Settings>> = merge(
        resultFlow,
        refreshFlow
            .onStart { emit(NoValue.lock) }
            .transform {
                // Because of the onStart emission, the first collection fetches once before any
                // refresh call, and each later refresh value starts another fetch whose outcome
                // goes out as a Result.
                emitCatching {
                    settingsApi.getSettings().let {
                        // A neighbourhood option is checked only when its id equals the single
                        // stored neighborhood, and a category only when its id is in the stored
                        // category list.
                        Settings(
                            it.firstName,
                            it.userName,
                            it.email,
                            it.zipCode,
                            it.homeowner,
                            it.allNeighborhoods.map { option ->
                                CheckableOption(option.id, option.text, option.id == it.neighborhood)
                            },
                            it.allCategories.map { option ->
                                CheckableOption(option.id, option.text, it.categories.contains(option.id))
                            },
                        )
                    }
                }
            }
    ).let(ColorUtils::shareFlowEagerly)

    // Applies the change to the latest settings, sends them to the server and publishes the result.
    private suspend fun performUpdate(update: Settings.() -> Settings) {
        // When the latest result is a failure, getOrThrow throws and nothing is sent.
        val updatedSettings = settingsFlow.first().getOrThrow().update()
        // Only checked ids are sent: categories as a list, and the neighbourhood as the first
        // checked id, or an empty string when none is checked, so options a and b with b checked
        // send "b".
        settingsApi.updateSettings(
            SettingsRequest(
                ArrayList(updatedSettings.categoriesOfInterest.filter { it.isChecked }.map { it.id }),
                updatedSettings.email,
                updatedSettings.firstName,
                updatedSettings.isHomeowner,
                updatedSettings.neighbourhood.filter { it.isChecked }.map { it.id }.firstOrNull().orEmpty(),
                updatedSettings.username,
                updatedSettings.zipCode,
            )
        )
        // Reached only after updateSettings returns, so when the request throws, observers keep
        // the old settings.
        resultFlow.emit(Result.success(updatedSettings))
    }

    private val isOverridePremium = MutableStateFlow(false)
    private val isPremium = MutableStateFlow(false)

    /**
     * Both flags start false, so the first state holds two falses, and a change to either flag
     * emits a new state, while setting a flag to its current value emits nothing.
     */
    private val state: Flow<PremiumOverridingState> = combine(
        isOverridePremium,
        isPremium,
        ::PremiumOverridingState,
    )

    override suspend fun setNeighbourhood(list: List<CheckableOption>) {
        performUpdate { Settings.copy(this, null, null, null, null, false, list, null, 95) }
    }

    override suspend fun setCategoriesOfInterest(list: List<CheckableOption>) {
        performUpdate { Settings.copy(this, null, null, null, null, false, null, list, 63) }
    }

    override suspend fun setHomeowner(value: Boolean) {
        performUpdate { Settings.copy(this, null, null, null, null, value, null, null, 111) }
    }

    override suspend fun setZipCode(s: String) {
        performUpdate { Settings.copy(this, null, null, null, s, false, null, null, 119) }
    }

    override suspend fun setEmail(s: String) {
        performUpdate { Settings.copy(this, null, null, s, null, false, null, null, 123) }
    }

    override suspend fun setPremium(value: Boolean) {
        isPremium.value = value
    }

    override suspend fun setUsername(s: String) {
        performUpdate(SettingsUpdateLambda(s))
    }

    override suspend fun setFirstName(s: String) {
        performUpdate { Settings.copy(this, s, null, null, null, false, null, null, 126) }
    }

    /**
     * The password change bypasses both flows, so nothing is published afterwards.
     */
    override suspend fun changePassword(params: PasswordChangeParams) {
        settingsApi.changePassword(
            PasswordChangeBody(
                params.currentPassword,
                params.newPassword,
            )
        )
    }

    override suspend fun setOverridePremium(value: Boolean) {
        isOverridePremium.value = value
    }

    override suspend fun refresh() {
        refreshFlow.emit(NoValue.lock)
    }

    override fun observeSettingsUpdates(): SharedFlow<Result<Settings>> = settingsFlow

    override fun observeSettings(): Flow<PremiumOverridingState> = state

}
