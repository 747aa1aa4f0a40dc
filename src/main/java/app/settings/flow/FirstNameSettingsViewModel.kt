/*
 * Backs the first-name settings screen by chaining three streams: a first-name stream seeded with
 * the stored name and then fed by user input, a validation stream derived from it, and a
 * save-enabled stream derived from validation. In init, each stream is wrapped by a mapper and
 * registered as a state of the parent ActionViewModel. selectAction pushes typed text in, and save
 * sends the first input value to the update use case and then goes back.
 */
package app.settings.flow

import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.analytics.AnalyticsEvent
import app.config.ConfigHolder
import app.coroutines.asResult
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import app.domain.FirstNameError
import app.domain.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import usecase.settings.SettingsQuery
import usecase.settings.UpdateFirstName
import ui.ColorUtils

class FirstNameSettingsViewModel(
    private val updateFirstNameUseCase: UpdateFirstName,
    querySettings: SettingsQuery,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : ActionViewModel(routingActionsDispatcher, networkStatePublisher) {

    private val firstNameInput = ColorUtils.createReplayFlow<String>()

    // Starts with the stored first name, then follows the user's input
    private val firstNameFlow = firstNameInput.asResult()
        .onStart {
            // Only the first settings value is taken, so later changes to stored settings never
            // reach this stream; the stored name is emitted before any typed input.
            emit(querySettings().first().map(Settings::firstName))
        }
        .distinctUntilChanged()
        .let(ColorUtils::shareFlowEagerly)

    /**
     * An empty name maps to FIRST_NAME_NOT_VALID and any non-empty name to NONE, so "" gives
     * FIRST_NAME_NOT_VALID and "A" gives NONE; the merged NONE source also contributes a no-error
     * value.
     */
    private val validationFlow = merge(
        MutableStateFlow(FirstNameError.NONE).asResult(),
        ColorUtils.asReadonlyFlow(firstNameFlow).map { result -> result.map { firstName ->
            when {
                firstName.isNotEmpty() -> FirstNameError.NONE
                else -> FirstNameError.FIRST_NAME_NOT_VALID
            }
        } }
    )
        .let(ColorUtils::shareFlowEagerly)

    private val isSaving = MutableStateFlow(false)

    /**
     * Validity becomes true only for NONE, and isSaving values are merged in as the same Boolean;
     * distinctUntilChanged drops consecutive repeats.
     */
    private val saveEnabledFlow = merge(
        isSaving.asResult(),
        ColorUtils.asReadonlyFlow(validationFlow).map { result -> result.map { error ->
            error == FirstNameError.NONE
        } }
    )
        .distinctUntilChanged()
        .let(ColorUtils::shareFlowEagerly)

    init {
        // Each state gets a shared flow with one replayed value plus one extra slot that drops the
        // oldest value instead of suspending when full.
        registerState(ErrorActionState.CurrentValue::class, { FirstNameResultMapper2(firstNameFlow) },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(ErrorActionState.CallToAction::class, { flow(FirstNameResultMapper(saveEnabledFlow)::invoke) },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(ErrorActionState.Error::class, { flow(FirstNameErrorMapper(validationFlow)::invoke) },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
    }

    fun navigateBack() {
        ConfigHolder.track(
            AnalyticsEvent.ScreenEvent.SettingsScreenEvent.SettingsFirstNameEvent.INSTANCE
        )
    }

    override fun selectAction(value: String) {
        firstNameInput.tryEmit(value)
    }

    override fun save() {
        launch {
            isSaving.value = false
            // This reads the raw input stream, which is not seeded with the stored name, so the
            // saved value comes only from user input.
            val firstName = firstNameInput.first()
            updateFirstNameUseCase(firstName)
            // Navigation happens only after the update call has returned.
            goBack()
        }
    }
}
