/*
 * Drives a username editing screen: the stored username seeds a shared flow that then follows
 * typed text, a length rule turns each value into a validation error, and that error decides the
 * call-to-action state. Three registered states hand these flows to the base class. save sends the
 * latest input to updateUsername, goes back on success, and shows an exists error for a matching
 * server code.
 */
package app.settings.flow

import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import app.analytics.AnalyticsEvent
import app.config.ConfigHolder
import app.coroutines.asResult
import app.domain.UsernameError
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import usecase.settings.SettingsQuery
import usecase.settings.UpdateUsername
import ui.ColorUtils

class SettingsUsernameViewModel(
    private val updateUsername: UpdateUsername,
    querySettings: SettingsQuery,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : EditValueViewModel(
    routingActionsDispatcher,
    networkStatePublisher,
) {

    /**
     * save reads this flow with first(), so it sends the typed text rather than the stored
     * username.
     */
    private val usernameInput = ColorUtils.createReplayFlow<String>()

    // Starts with the stored username, then follows the user's input
    val usernameFlow = usernameInput.asResult()
        .onStart {
            // Runs before any input, so the screen first shows the stored username, mapped inside
            // the query's result.
            emit(querySettings().first().map { it.username })
        }
        .distinctUntilChanged()
        .let(ColorUtils::shareFlowEagerly)

    private val validationState = MutableStateFlow(UsernameError.NONE)

    /**
     * Server errors set on validationState and local length checks share one stream; a later
     * keystroke replaces USERNAME_EXISTS with the length result.
     */
    val validationFlow = merge(
        validationState.asResult(),
        ColorUtils.asReadonlyFlow(usernameFlow)
            .map { result -> result.map {
                // Example: "alice" (5 characters) gives USERNAME_NOT_VALID, "alice1" (6) gives
                // NONE.
                if (it.length >= 6) UsernameError.NONE
                else UsernameError.USERNAME_NOT_VALID
            } }
    ).let(ColorUtils::shareFlowEagerly)

    private val savingState = MutableStateFlow(false)

    /**
     * Each validation result maps to true only for NONE; savingState values arrive through the
     * same merge.
     */
    val savingFlow = merge(
        savingState.asResult(),
        ColorUtils.asReadonlyFlow(validationFlow)
            .map { result -> result.map { it == UsernameError.NONE } }
    )

    /**
     * Each state gets a one-slot buffer that drops the oldest value, so only the latest emission
     * is held.
     */
    init {
        registerState(CurrentValueState.CurrentValueStateValue::class, {
            flow(MapResultSuspend(usernameFlow)::invoke)
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(CurrentValueState.CurrentValueStateCallToAction::class, {
            flow(MapResultLambda(savingFlow)::invoke)
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(CurrentValueState.CurrentValueStateError::class, {
            flow(UsernameMapResultFlow(validationFlow)::invoke)
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
    }

    fun navigateBack() {
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.SettingsScreenEvent.SettingsUserNameEvent.INSTANCE)
    }

    override fun onValueChanged(text: String) {
        usernameInput.tryEmit(text)
    }

    override fun save() {
        launch {
            // Pushes false into savingFlow as soon as saving starts.
            savingState.value = false

            try {
                updateUsername(usernameInput.first())
                // Reached only if updateUsername returns without throwing.
                goBack()
            } catch (e: NetworkException) {
                when (e.errorBody?.code) {
                    // This server code reaches the screen as USERNAME_EXISTS through
                    // validationFlow.
                    ErrorBodyCode.USER_NAME_EMAIL_EXISTS -> {
                        validationState.value = UsernameError.USERNAME_EXISTS
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
