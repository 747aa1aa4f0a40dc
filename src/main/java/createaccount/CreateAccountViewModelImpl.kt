/*
 * Drives account creation by keeping the latest form input in a state flow and the validation
 * errors as a set folded from reducer events. Three view states are built from these and the
 * progress flag: the transient progress state, the per-field errors, and whether the call to
 * action is enabled. updateViewInfo feeds the form that submit later reads. submit validates that
 * form, replaces the error set, and only with no errors signs up, completes onboarding and opens
 * the questionnaire. A server email-exists error swaps in the existing-email error, and
 * validateField drops the errors of one field.
 */
package createaccount

import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.coroutines.asResult
import app.diagnostics3.ActionChannel
import ui.ColorUtils
import logging.logError
import app.migration3.QuestionnaireStore
import app.network.NetworkStatePublisher
import app.source.AuthenticationSource
import validation.isValidEmail
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import java.util.regex.Pattern

class CreateAccountViewModelImpl(
    private val authenticationSource: AuthenticationSource,
    private val retrieveQuestions: QuestionnaireStore,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : CreateAccountViewModel(routingActionsDispatcher, networkStatePublisher) {

    /**
     * Its observed flag is read as "in progress" by both the transient state and the
     * call-to-action state, and submit runs its work inside withTransient on it.
     */
    private val progressController =
        ActionChannel()

    /**
     * All three strings start empty, so the call to action stays off until updateViewInfo supplies
     * a non-empty first name, email and password.
     */
    private val formState =
        MutableStateFlow(
            CreateAccountViewInfo("", "", "")
        )

    // Each event is a reducer that produces the next set of validation errors from the current one.
    private val events: MutableSharedFlow<suspend (Set<ValidationError>) -> Set<ValidationError>> =
        ColorUtils.createEventFlow()

    /**
     * This flow is cold, so each collector runs its own fold from the empty set. The error state
     * and the call-to-action state therefore each keep a separate copy, both fed by the same
     * events.
     */
    private val fieldErrors: Flow<Set<ValidationError>> =
        events.scan(emptySet()) { current, reducer -> reducer(current) }

    init {
        registerState(
            CreateAccountViewState.Transient::class,
            { MapToSuccessFlow(progressController.observe()).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            CreateAccountViewState.ValidationErrors::class,
            { DistinctErrorsFlow(fieldErrors.distinctUntilChanged()).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
        registerState(
            CreateAccountViewState.CallToAction::class,
            {
                // combine emits only once all three sources have emitted. For example, not in
                // progress, all fields filled and no errors gives true, while any error or a
                // running submit gives false.
                combine(
                    progressController.observe(),
                    formState.map { form ->
                        form.firstName.isNotEmpty() && form.email.isNotEmpty() && form.password.isNotEmpty()
                    }.distinctUntilChanged(),
                    fieldErrors.map { it.isEmpty() }.distinctUntilChanged(),
                ) { inProgress, isFilled, hasNoErrors -> !inProgress && isFilled && hasNoErrors }
                    .distinctUntilChanged().map { CreateAccountViewState.CallToAction(it) }
                    .asResult()
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
    }

    override fun validateField(field: FieldType) {
        // Removes only the errors whose field equals the given one and keeps the rest. For
        // example, if the set holds an email error and a password error and the email's field is
        // passed, only the password error remains.
        events.tryEmit { current -> current.filter { it.field != field }.toSet() }
    }

    override fun updateViewInfo(state: CreateAccountViewInfo) {
        formState.value = state
    }

    override fun submit() = launch {
        // Progress is raised before validation, so the button stays disabled for the whole
        // attempt, and lowered again on success, failure or cancellation.
        progressController.withTransient {
            try {
                // A StateFlow always holds a value, so first() returns the current form at once
                // without suspending.
                val form = formState.first()
                val validationErrors = validate(form)

                // Replace the current errors with the result of this validation.
                events.tryEmit { validationErrors }

                // The three calls run in order, so if signUp throws, onboarding is not completed
                // and navigation does not happen.
                if (validationErrors.isEmpty()) {
                    authenticationSource.signUp(form.firstName, form.email, form.password)
                    retrieveQuestions.questionnaireSource.completeOnboarding()
                    navigate(Navigator::openQuestionnaire)
                }
            } catch (e: RuntimeException) {
                // Only a NetworkException is passed on for handling.
                if (e is NetworkException) {
                    handleSignUpError(e)
                }
            }
        }
    }

    private fun handleSignUpError(error: NetworkException) {
        // The safe call gives null both when the error body is missing and when its code is null.
        when (val code = error.errorBody?.code) {
            null -> {
                logError("Create account error body is null", null)
            }
            ErrorBodyCode.INVALID_EMAIL,
            ErrorBodyCode.INVALID_USER_NAME,
            ErrorBodyCode.INVALID_PASSWORD -> {
                logError("Some of credentials passed static validation but failed on api: $code",
                    null
                )
            }
            // An already registered email replaces the current errors with the existing-email
            // error (the compiled lambda is ExistingEmailCheck).
            ErrorBodyCode.EMAIL_EXISTS -> {
                // Because the whole set is replaced, the call to action stays off until
                // validateField is called for this error's field.
                events.tryEmit { setOf(ValidationError.EXISTING_EMAIL) }
            }
            else -> {
                logError("Received error code not related to sign up: $code",
                    null
                )
            }
        }
    }

    /**
     * A LinkedHashSet keeps insertion order, so the errors come out as email, first name,
     * password.
     */
    private fun validate(
        form: CreateAccountViewInfo
    ): LinkedHashSet<ValidationError> {
        val validationErrors = linkedSetOf<ValidationError>()
        if (!form.email.isValidEmail()) {
            validationErrors.add(ValidationError.INVALID_EMAIL)
        }
        if (form.firstName.isEmpty()) {
            validationErrors.add(ValidationError.INVALID_FIRST_NAME)
        }

        // At least six characters, with at least one letter and one non-letter.
        if (!Pattern.compile("^(?=.*[A-Za-z])(?=.*[^A-Za-z]).{6,}$")
                .matcher(form.password).matches()
        ) {
            // For example, "abcde1" passes, while "abcdef" (no non-letter) and "12345!" (no
            // letter) both add this error.
            validationErrors.add(ValidationError.INVALID_PASSWORD)
        }
        return validationErrors
    }

}
