/*
 * Drives a forgot-password screen by registering four UI states with the base EmailEntryViewModel.
 * Each state is built from a flow wrapped by asResult and shared through its own
 * MutableSharedFlow. Typed text goes into the email state flow, which feeds validation. A back
 * click runs resetPassword inside the resetter action channel and stores the outcome in
 * resetStatus, which feeds the status state.
 */
package app.login

import app.diagnostics3.ActionChannel
import app.coroutines.asResult
import app.domain.OperationStatus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher
import usecase.settings.ResetPassword

internal class ForgotPasswordViewModel constructor(
    private val resetPassword: ResetPassword,
    initialEmail: String,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : EmailEntryViewModel(
    routingActionsDispatcher,
    networkStatePublisher,
) {
    private val resetter = ActionChannel()
    private val email = MutableStateFlow(initialEmail)
    /**
     * Starts as a successful ONGOING, so the status state has a value before any reset runs;
     * onEmailChanged restores this value.
     */
    private val resetStatus =
        MutableStateFlow<Result<OperationStatus>>(Result.success(OperationStatus.ONGOING))

    init {
        registerState(
            EmailState.InitialEmailState::class,
            {
                // flowOf with one element emits the initial email once and completes; the default
                // MutableSharedFlow passed with it keeps no replay.
                ResetEmailFlow(flowOf(initialEmail))
                    .asResult()
            },
            MutableSharedFlow(),
            false,
        )
        // The remaining states replay their latest value and drop the oldest one when the buffer is full
        val overflow = BufferOverflow.DROP_OLDEST
        registerState(
            EmailState.EmailTransient::class,
            {
                // Each Boolean that resetter.observe emits becomes an EmailTransient state.
                ValidityStateFlow(resetter.observe())
                    .asResult()
            },
            MutableSharedFlow(1, 1, overflow),
            true,
        )
        registerState(
            EmailState.EmailCallToAction::class,
            {
                ValidationResultFlow(EmailValidationFlow(email))
                    .asResult()
            },
            MutableSharedFlow(1, 1, overflow),
            true,
        )
        registerState(
            EmailState.EmailStatus::class,
            {
                flow {
                    // ResetResultMapper is not a Flow, so it is adapted by collecting it into this
                    // builder's collector.
                    ResetResultMapper(resetStatus).collect(this)
                }
            },
            MutableSharedFlow(1, 1, overflow),
            true,
        )
    }

    override fun onEmailChanged(email: String) {
        this.email.value = email
        // Drops any earlier reset outcome, so the status no longer reflects the previous address.
        resetStatus.value = Result.success(OperationStatus.ONGOING)
    }

    override fun onBackClicked() {
        launch {
            // The result, whether success or failure, replaces resetStatus only after
            // resetPassword returns.
            resetter.withTransient {
                // The email is read when this block runs, so edits made during the call do not
                // change the address sent.
                resetStatus.value = resetPassword(email.value)
            }
        }
    }
}
