package app.settings.flow

import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import app.domain.UsernameError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import usecase.settings.SettingsQuery
import usecase.settings.UpdateUsernameUseCase
import ui.ColorUtils

class SettingsUsernameViewModel(
    private val updateUsername: UpdateUsernameUseCase,
    querySettings: SettingsQuery,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : EditValueViewModel(
    routingActionsDispatcher = routingActionsDispatcher,
    networkStatePublisher = networkStatePublisher,
) {

    private val usernameInput = ColorUtils.createReplayFlow<String>()

    // Starts with the stored username, then follows the user's input
    val usernameFlow = usernameInput.toSuccess()
        .onStart {
            // first() takes the stored value once, so later settings changes don't overwrite what
            // the user is typing.
            emit(querySettings().mapResult { it.username }.first())
        }
        .distinctUntilChanged()
        .let(ColorUtils::shareFlowEagerly)

    private val validationState = MutableStateFlow(UsernameError.NONE)

    /**
     * Both sources feed one flow, so the latest emission wins: a server error shows until the next
     * username change re-runs the length check.
     */
    val validationFlow = merge(
        validationState.toSuccess(),
        usernameFlow.observe()
            .mapResult {
                // Six characters is the minimum: "abcde" gives USERNAME_NOT_VALID, "abcdef" gives
                // NONE.
                if (it.length >= 6) UsernameError.NONE
                else UsernameError.USERNAME_NOT_VALID
            }
    ).let(ColorUtils::shareFlowEagerly)

    private val savingState = MutableStateFlow(false)

    val savingFlow = merge(
        savingState.toSuccess(),
        validationFlow.observe()
            .mapResult { it == UsernameError.NONE }
    )

    init {
        registerState<CurrentValueStateValue, String?> {
            usernameFlow.mapResultSuspend { reference.value = it }
        }
        registerState<CurrentValueStateCallToAction, Boolean> {
            savingFlow.mapResult { reference.isEnabled = !it }
        }
        registerState<CurrentValueStateError, UsernameError> {
            validationFlow.mapResult { reference.stateValue = it }
        }
    }

    override fun navigateBack() {
        AnalyticsServiceWrapper.logEvent(SettingsUserNameEvent)
    }

    override fun onValueChanged(text: String) {
        usernameInput.tryEmit(text)
    }

    override fun onSubmit() {
        launch {
            savingState.value = false

            try {
                updateUsername(usernameInput.first())
                // Reached only when the update returns without throwing.
                close()
            } catch (e: NetworkException) {
                // A taken name is known only after the request; other network errors leave the
                // validation state unchanged.
                when (e.body?.code) {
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
