/*
 * Drives a login screen: typed input goes into a credentials state flow, and three states are
 * built from it and registered with the base view model. They are the action channel's value, the
 * invalid-credentials flag, and whether the login button is enabled. callToAction runs the
 * password login inside the channel's transient block and then resolves the next screen. An
 * invalid-credentials error sets the flag, which stays set until any field is focused.
 */
package app.login

import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.diagnostics3.ActionChannel
import app.coroutines.asResult
import app.source.AuthenticationSource
import app.startup.ScreenResolver
import app.startup.resolve
import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class LogInViewModelImpl(
    private val authenticationSource: AuthenticationSource,
    private val initialScreenResolverSuspending: ScreenResolver,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : LogInViewModel(
    routingActionsDispatcher,
    networkStatePublisher,
) {
    /**
     * Its observed value is what the button state reads as isBusy.
     */
    private val loginRepository = ActionChannel()

    /**
     * Starts with both fields empty, so the button starts disabled.
     */
    private val credentials = MutableStateFlow(LogInViewInfo("", ""))
    private val invalidCredentials = MutableStateFlow(false)

    init {
        // Each registered state gets a shared flow that replays one value and drops the oldest on
        // overflow.
        registerState(
            LogInState.LogInTransient::class,
            { loginRepository.observe().map { LogInState.LogInTransient(it) }.asResult() },
            MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
            true,
        )

        registerState(
            LogInState.CredentialsValidationState::class,
            { invalidCredentials.map { LogInState.CredentialsValidationState(it) }.asResult() },
            MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
            true,
        )

        registerState(
            LogInState.LogInCallToAction::class,
            {
                // The button is enabled only when not busy, both fields are non-blank and no
                // invalid-credentials flag is set. For example, a password of "  " counts as blank
                // and gives false.
                combine(
                    loginRepository.observe(),
                    credentials.map { !it.userNameOrEmail.isBlank() && !it.password.isBlank() }.distinctUntilChanged(),
                    invalidCredentials,
                ) { isBusy, isValid, hasInvalidCredentials ->
                    !isBusy && isValid && !hasInvalidCredentials
                }.distinctUntilChanged().map { LogInState.LogInCallToAction(it) }.asResult()
            },
            MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
            true,
        )
    }

    override fun onFieldFocused(field: LogInField) {
        // Focusing any field clears the flag, so the button can become enabled again if the other
        // conditions hold.
        invalidCredentials.value = false
    }

    override fun onBackClicked() {
        val userNameOrEmail = credentials.value.userNameOrEmail
            .takeIf { userNameOrEmail -> '@' in userNameOrEmail } ?: ""

        navigate {
            it.showForgotPassword(userNameOrEmail)
        }
    }

    override fun logInWithFacebook(token: String) {
        // Social logins skip the transient block and the invalid-credentials handling.
        launch {
            authenticationSource.logInWithFacebook(token)
        }
    }

    override fun logInWithGoogle(token: String) {
        launch {
            authenticationSource.logInWithGoogle(token)
        }
    }

    override fun logIn(info: LogInViewInfo) {
        // Only stores the input; the request is sent by callToAction.
        credentials.value = info
    }

    override fun callToAction() {
        launch {
            loginRepository.withTransient {
                try {
                    // On a state flow, first() returns the current value at once.
                    val c = credentials.first()
                    authenticationSource.logIn(c.userNameOrEmail, c.password)

                    // Runs only after logIn returns without throwing.
                    initialScreenResolverSuspending.resolve()
                } catch (e: RuntimeException) {
                    // Only a NetworkException whose body code is INVALID_CREDENTIALS sets the
                    // flag. Other runtime failures are swallowed here, and non-runtime exceptions
                    // still propagate, after the busy flag drops.
                    if (e is NetworkException &&
                        e.errorBody?.code == ErrorBodyCode.INVALID_CREDENTIALS
                    ) {
                        // This disables the button until a field is focused again.
                        invalidCredentials.value = true
                    }
                }
            }
        }
    }
}
