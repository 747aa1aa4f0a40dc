package allset

import app.core5.BaseViewModel
import app.actions.ReportActionsUseCase
import app.domain.SubscriptionStatus
import goals.RefreshGoals
import app.network.NetworkStatePublisher
import profile.RefreshProfile
import projects.QueryActiveProject
import projects.QuerySubscriptionState
import projects.RefreshProjects
import app.routing.RoutingActionsDispatcher
import settings.RefreshSettings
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
) : BaseViewModel(
    routingActionsDispatcher = routingActionsDispatcher,
    networkStatePublisher = networkStatePublisher
) {

    private suspend fun showHomeOrSubscriptionConfirmationScreen() {
        val shouldOpenHome = querySubscriptionState.observe()
            .transformLatest<Result<SubscriptionStatus>, Result<Boolean>> { subscriptionResult ->
                val error = subscriptionResult.exceptionOrNull()
                if (error == null) {
                    // For premium subscribers, emits whether no active project is set; otherwise false.
                    val shouldOpenHomeFlow = if (subscriptionResult.getOrNull() is SubscriptionStatus.PremiumSubscription) {
                        val projectStates = queryActiveProject.projectsSource.observeActiveProject()
                        flow {
                            // Each active-project result maps to true when no project is set; a
                            // failure passes through and is skipped by the filter below.
                            projectStates.collect { projectResult ->
                                emit(projectResult.map { projectState -> projectState == null })
                            }
                        }
                    } else {
                        flowOf(Result.success(false))
                    }
                    emitAll(shouldOpenHomeFlow)
                } else {
                    // Errors are forwarded, not thrown, so a failed subscription query does not
                    // cancel the whole flow.
                    emit(Result.failure<Boolean>(error))
                }
            }
            .filter { it.isSuccess }
            .map { it.getOrThrow() }
            .first()

        if (shouldOpenHome) {
            navigate(ShowHomeScreen)
        } else {
            navigate(ShowSubscriptionConfirmationScreen)
        }
    }

    override fun startGettingGreen() {
        // Steps run in order; navigation happens only after every refresh has returned.
        launch {
            // Clearing stored actions first keeps the later refreshes from mixing with stale
            // entries.
            firstTimeSource.clearActions()
            refreshProfile.execute()
            refreshSettings.settingsSource.refreshSettings()
            refreshActiveActions.actionsSource.refreshActions()
            refreshProjects.execute()
            refreshGoals.execute()
            showHomeOrSubscriptionConfirmationScreen()
        }
    }
}
