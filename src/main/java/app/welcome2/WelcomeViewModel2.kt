package app.welcome2

import flows.toSafeFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.logWarning
import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.source.AuthenticationSource
import app.startup.ScreenResolver
import app.diagnostics3.ActionChannel

class WelcomeViewModel2(
    private val authenticationSource: AuthenticationSource,
    private val initialScreenResolverSuspending: ScreenResolver,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : WelcomeViewModel(routingActionsDispatcher, networkStatePublisher) {
    private val welcomeState = ActionChannel<Boolean>()

    init {
        // Replay one with drop-oldest keeps just the latest loading flag for a late subscriber,
        // and emitting never suspends.
        registerState(
            WelcomeViewState.WelcomeLoading::class,
            { WelcomeSuccessFlow(welcomeState.observe()).toSafeFlow() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )
    }

    override fun showLogIn() = navigate { uiEvents ->
        uiEvents.showLogIn()
    }

    override fun showPrivacyPolicy() = navigate { uiEvents ->
        uiEvents.showPrivacyPolicy(false)
    }

    override fun showTermsAndConditions() = navigate { uiEvents ->
        uiEvents.showTermsOfUse(false)
    }

    override fun showCreateAccount() = navigate { uiEvents ->
        uiEvents.showCreateAccount()
    }

    override fun signUpWithFacebook(token: String) = launch {
        try {
            // Raising the flag first means the spinner is already shown while login and screen
            // resolution run.
            welcomeState.send(true)
            // This path calls logout with the token, unlike the Google path, which calls login.
            authenticationSource.logout(token)
            initialScreenResolverSuspending.resolve()
        } catch (e: RuntimeException) {
            logWarning("social sign up failed", e)
        } finally {
            // Runs on success, on a logged failure and on cancellation, so loading never stays on.
            welcomeState.send(false)
        }
    }

    override fun signUpWithGoogle(token: String) = launch {
        try {
            welcomeState.send(true)
            authenticationSource.login(token)
            initialScreenResolverSuspending.resolve()
        } catch (e: RuntimeException) {
            logWarning("social sign up failed", e)
        } finally {
            welcomeState.send(false)
        }
    }
}
