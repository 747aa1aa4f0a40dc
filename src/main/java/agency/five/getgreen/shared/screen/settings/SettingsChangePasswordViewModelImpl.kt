/*
 * Runs a change-password form. Field edits go into two state flows, which are mapped to error
 * values and combined into an enabled flag for the submit button, and each is registered as screen
 * state. Submit reads both fields, calls the change use case and goes back on success. An
 * invalid-credentials network error is pushed into the same stream that checks the current
 * password for blank input. Forgot-password looks up the stored email before navigating.
 */
package agency.five.getgreen.shared.screen.settings

import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import app.coroutines.asResult
import ui.ColorUtils
import app.domain.PasswordChangeParams
import app.domain.PasswordError
import app.domain.PasswordError.CURRENT_PASSWORD_WRONG
import app.domain.PasswordError.NEW_PASSWORD_INVALID
import app.domain.PasswordError.NONE
import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.settings.flow.PasswordFormState.CurrentPasswordError
import app.settings.flow.PasswordFormState.NewPasswordError
import app.settings.flow.PasswordFormState.PasswordFormCallToAction
import app.settings.flow.PasswordFormViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import usecase.settings.ChangePassword
import usecase.settings.SettingsQuery

class SettingsChangePasswordViewModelImpl(
    private val changePassword: ChangePassword,
    private val querySettings: SettingsQuery,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : PasswordFormViewModel(routingActionsDispatcher, networkStatePublisher) {

    private val currentPassword = MutableStateFlow("")
    private val newPassword = MutableStateFlow("")

    private val errorEvents = ColorUtils.createEventFlow<PasswordError>()

    /**
     * The latest value from either source wins. A server CURRENT_PASSWORD_WRONG event stays until
     * the next keystroke re-checks for blank input, so typing "a" emits NONE and clears it.
     */
    private val currentPasswordErrors = merge(
        errorEvents,
        currentPassword
            .map { if (it.isBlank()) CURRENT_PASSWORD_WRONG else NONE }
    ).let(ColorUtils::shareFlowEagerly)

    // At least six characters, with at least one letter and one non-letter
    private val newPasswordErrors = newPassword
        .map { if (it.matches("^(?=.*[A-Za-z])(?=.*[^A-Za-z]).{6,}$".toRegex())) NONE else NEW_PASSWORD_INVALID }
        .let(ColorUtils::shareFlowEagerly)

    /**
     * Combine emits only after both error flows have emitted once, and it enables the button only
     * when both latest values are NONE.
     */
    private val ctaEnabled = combine(
        currentPasswordErrors.map { it == NONE },
        newPasswordErrors.map { it == NONE }
    ) { hasCurrent, hasNew -> hasCurrent && hasNew }

    init {
        // Each state uses a shared flow that replays one value and buffers one more, dropping the
        // oldest value instead of suspending the emitter.
        registerState(
            CurrentPasswordError::class,
            { currentPasswordErrors.map { CurrentPasswordError(it) }.asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )

        registerState(
            NewPasswordError::class,
            {
                // An invalid value is held for 500 ms and dropped if another value arrives sooner,
                // while NONE passes at once. Typing "abc12" and then "abc123" within 500 ms
                // therefore shows no error.
                newPasswordErrors
                    .debounce { if (it == NONE) 0L else 500L }
                    .map { NewPasswordError(it) }
                    .asResult()
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )

        registerState(
            PasswordFormCallToAction::class,
            { ctaEnabled.map { PasswordFormCallToAction(it) }.asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
    }

    /**
     * On a state flow, first() returns the value current at submit time.
     */
    private suspend fun buildPasswordChangeParams() = PasswordChangeParams(
        currentPassword.first(),
        newPassword.first(),
    )

    override fun onCurrentPasswordChanged(password: String) {
        currentPassword.value = password
    }

    override fun onNewPasswordChanged(password: String) {
        newPassword.value = password
    }

    override fun onSubmit() {
        launch {
            try {
                val params = buildPasswordChangeParams()
                changePassword(params)
                goBack()
            } catch (e: NetworkException) {
                // Only this error code is shown, and it appears on the current-password field.
                if (e.errorBody?.code == ErrorBodyCode.INVALID_CREDENTIALS) {
                    errorEvents.emit(CURRENT_PASSWORD_WRONG)
                }
            }
        }
    }

    override fun showForgotPassword() {
        launch {
            // A failed or absent settings result becomes null, so the email falls back to an empty
            // string.
            val settings = querySettings().first().getOrNull()
            navigate {
                it.showForgotPassword(
                    settings?.email.orEmpty()
                )
            }
        }
    }

    override fun onCancel() = goBack()
}
