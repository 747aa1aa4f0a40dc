/*
 * Drives the welcome screen. Navigation actions pass a UI-event call to navigate, and the two
 * social sign-up actions run inside launch, doing authentication and then initial-screen
 * resolution. A flag held in welcomeState is mapped to Transient state through WelcomeSuccessFlow,
 * wrapped by asResult and registered at construction, so the screen can observe it.
 */
package app.welcome2

import app.coroutines.asResult
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.logWarning
import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.source.AuthenticationSource
import app.startup.ScreenResolver
import app.startup.resolve
import app.diagnostics3.ActionChannel

class WelcomeViewModel2(
    private val authenticationSource: AuthenticationSource,
    private val initialScreenResolverSuspending: ScreenResolver,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : WelcomeViewModel(routingActionsDispatcher, networkStatePublisher) {
    private val welcomeState = ActionChannel()

    init {
        // Registering in init makes the Transient state available before any sign-up can change
        // the flag. The shared flow replays its latest value to a new observer and drops the
        // oldest value when its buffer is full.
        registerState(
            WelcomeViewState.Transient::class,
            { WelcomeSuccessFlow(welcomeState.observe()).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )
    }

    override fun logIn() = navigate { uiEvents ->
        uiEvents.showLogIn()
    }

    override fun showPrivacyPolicy() = navigate { uiEvents ->
        uiEvents.showPrivacyPolicy(false)
    }

    override fun showTermsOfUse() = navigate { uiEvents ->
        uiEvents.showTermsOfUse(false)
    }

    override fun signUp() = navigate { uiEvents ->
        uiEvents.showCreateAccount()
    }

    override fun signUpWithFacebook(token: String) = launch {
        // Raising the flag first means the spinner is already shown while login and screen
        // resolution run; it drops on success, on a logged failure and on cancellation, so
        // loading never stays on.
        welcomeState.withTransient {
            try {
                authenticationSource.signUpWithFacebook(token)
                initialScreenResolverSuspending.resolve()
            } catch (e: RuntimeException) {
                logWarning("social sign up failed", e)
            }
        }
    }

    override fun signUpWithGoogle(token: String) = launch {
        // Same steps as the Facebook path, using the Google token.
        welcomeState.withTransient {
            try {
                authenticationSource.signUpWithGoogle(token)
                initialScreenResolverSuspending.resolve()
            } catch (e: RuntimeException) {
                logWarning("social sign up failed", e)
            }
        }
    }
}
