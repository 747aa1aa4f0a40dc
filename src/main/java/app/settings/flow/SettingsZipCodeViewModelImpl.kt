/*
 * Drives the zip code settings screen. Input from selectPlace feeds zipCodeInput, and three values
 * are derived from it: the shown zip code, a city lookup and a call-to-action flag. Each is
 * registered as a state. The zip code state starts from the stored settings value, and the city
 * lookup runs only for five-character codes. clearSelection saves the current input and then
 * navigates back.
 */
package app.settings.flow

import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.analytics.AnalyticsEvent
import app.config.ConfigHolder
import app.coroutines.asResult
import app.migration3.CityFromPostalCode
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import usecase.settings.SettingsQuery
import usecase.settings.UpdateZipCode
import ui.ColorUtils

class SettingsZipCodeViewModelImpl(
    private val updateZipCode: UpdateZipCode,
    private val cityFromPostalCode: CityFromPostalCode,
    querySettings: SettingsQuery,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : PlaceViewModel(routingActionsDispatcher, networkStatePublisher) {
    private val zipCodeInput = ColorUtils.createReplayFlow<String>()

    // Starts with the stored zip code, then follows the user's input.
    private val zipCodeFlow = zipCodeInput
        .asResult()
        .onStart { emit(querySettings().first().map { it.zipCode }) }
        .distinctUntilChanged()
        .let(ColorUtils::shareFlowEagerly)
    /**
     * flatMapLatest cancels a running lookup when new input arrives. Failed lookups emit nothing,
     * and input that is not five characters long yields null.
     */
    private val cityFlow = zipCodeInput
        .flatMapLatest {
            // Only complete postal codes (five characters) are looked up.
            if (it.length == 5) {
                cityFromPostalCode.invoke(it)
                    .filter { result -> result.isSuccess }
                    .map { result -> result.getOrThrow() }
            } else {
                flowOf(null)
            }
        }.let(ColorUtils::shareFlowEagerly)
    private val isSaving = MutableStateFlow(false)
    /**
     * Merges the saving flag and city validity into one Boolean stream. For example, input 1234
     * gives a null city and so false, while 12345 with a found city gives true.
     */
    private val state = merge(
        isSaving,
        cityFlow.zipCodeValid()
    ).distinctUntilChanged().let(ColorUtils::shareFlowEagerly)

    init {
        // Each state gets a shared flow that replays one value and has one extra buffer slot,
        // dropping the oldest value when full.
        registerState(
            PlaceActionState.CurrentValue::class,
            { zipCodeFlow.errorMap() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )

        // A missing city is shown as an empty string.
        registerState(
            PlaceActionState.Place::class,
            { ZipCodeTextFlow(cityFlow).map { PlaceActionState.Place(it) }.asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )

        registerState(
            PlaceActionState.CallToAction::class,
            { state.map { PlaceActionState.CallToAction(it) }.asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
    }

    fun navigateBack() {
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.SettingsScreenEvent.SettingsZipCodeEvent.INSTANCE)
    }

    override fun selectPlace(zipCode: String) {
        zipCodeInput.tryEmit(zipCode)
    }

    override fun clearSelection() {
        launch {
            isSaving.value = false
            // first() suspends until zipCodeInput delivers a value to this collector, so the code
            // is saved before leaving the screen.
            val zipCode = zipCodeInput.first()
            updateZipCode(zipCode)
            goBack()
        }
    }

    // True once a city was found for the entered zip code.
    private fun Flow<String?>.zipCodeValid(): Flow<Boolean> = transform {
        // Each city maps to whether it is non-null.
        emit(it != null)
    }
}
