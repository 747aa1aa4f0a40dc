/*
 * Refreshes the user's data after setup, then sends the user to either the home screen or the
 * subscription confirmation screen. startGettingGreen runs one coroutine that clears stored
 * actions and performs each refresh in turn. It then calls
 * showHomeOrSubscriptionConfirmationScreen, which reduces the subscription state to a single
 * boolean and navigates once.
 */
package allset

import app.allset2.AllSetViewModel
import app.actions.ReportActionsUseCase
import app.domain.SubscriptionStatus
import app.refresh.RefreshGoals
import app.network.NetworkStatePublisher
import profile.usecase.RefreshProfile
import usecase.projects.QueryActiveProject
import usecase.projects.QuerySubscriptionState
import app.refresh.RefreshProjects
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import usecase.settings.RefreshSettings
import app.source.ActionsStore
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class AllSetViewModelImpl(
    private val firstTimeSource: ActionsStore,
    private val refreshProfile: RefreshProfile,
    private val refreshSettings: RefreshSettings,
    private val refreshActiveActions: ReportActionsUseCase,
    private val refreshProjects: RefreshProjects,
    private val refreshGoals: RefreshGoals,
    private val querySubscriptionState: QuerySubscriptionState,
    private val queryActiveProject: QueryActiveProject,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : AllSetViewModel(
    routingActionsDispatcher = routingActionsDispatcher,
    networkStatePublisher = networkStatePublisher
) {

    /**
     * Suspends until the first successful decision. A premium subscriber with no active project
     * goes to confirmation; any other status goes home.
     */
    private suspend fun showHomeOrSubscriptionConfirmationScreen() {
        // transformLatest cancels collection of a premium user's project flow as soon as a new
        // subscription status arrives, so only the newest status decides.
        val shouldOpenHome = querySubscriptionState()
            .transformLatest<Result<SubscriptionStatus>, Result<Boolean>> { subscriptionResult ->
                val error = subscriptionResult.exceptionOrNull()
                if (error == null) {
                    // For premium subscribers, emits whether an active project is set; otherwise true.
                    val shouldOpenHomeFlow = if (subscriptionResult.getOrNull() is SubscriptionStatus.PremiumSubscription) {
                        val projectStates = queryActiveProject.repository.getActiveProjectFlow()
                        flow {
                            // Each active-project result maps to true when a project is set; a
                            // failure passes through and is skipped by the filter below.
                            projectStates.collect { projectResult ->
                                emit(projectResult.map { projectState -> projectState != null })
                            }
                        }
                    } else {
                        // A non-premium status, such as a free one, yields true at once, so the
                        // user goes home.
                        flowOf(Result.success(true))
                    }
                    emitAll(shouldOpenHomeFlow)
                } else {
                    // Failures are re-emitted only so the filter drops them and the caller keeps
                    // waiting. If the upstream completes without any success, first() throws
                    // NoSuchElementException.
                    emit(Result.failure<Boolean>(error))
                }
            }
            .filter { it.isSuccess }
            .map { it.getOrThrow() }
            .first()

        // Example: PremiumSubscription with a null active project maps to false and opens
        // subscription confirmation.
        if (shouldOpenHome) {
            navigate(Navigator::showHome)
        } else {
            navigate(Navigator::showSubscriptionConfirmation)
        }
    }

    /**
     * The steps run in order inside one coroutine. Navigation happens only after every refresh
     * returns, and a throwing step stops all the steps after it.
     */
    override fun startGettingGreen() {
        launch {
            firstTimeSource.clearActions()
            refreshProfile()
            refreshSettings.settingsSource.refresh()
            refreshActiveActions.actionsSource.refreshActiveActions()
            refreshProjects()
            refreshGoals()
            showHomeOrSubscriptionConfirmationScreen()
        }
    }
}
