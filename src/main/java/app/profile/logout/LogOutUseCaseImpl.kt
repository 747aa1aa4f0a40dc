/*
 * Logs the user out through the authentication source, then dispatches a restart to the welcome
 * screen on the main dispatcher.
 */
package app.profile.logout

import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.AuthenticationSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogOutUseCaseImpl(
    private val authenticationSource: AuthenticationSource,
    private val routingActionsDispatcher: RoutingActionsDispatcher,
): LogOutUseCase {
    override suspend fun logOut() {
        authenticationSource.logOut()
        // Only navigation moves to Main; the logout call runs in the caller's context.
        withContext(Dispatchers.Main) {
            routingActionsDispatcher.dispatch(Navigator::restartToWelcome)
        }
    }
}
