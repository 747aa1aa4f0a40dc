/*
 * Bundles ten refresh use cases behind one sequential refreshAll call. On activation, it feeds the
 * foreground publisher's Boolean state stream through ForegroundRefreshFilter into a
 * RefreshOnForegroundCollector that holds this robot.
 */
package app.robot

import app.actions.AccountActionsUseCase
import app.actions.CalendarActionsUseCase
import app.actions.MessageActionsUseCase
import app.actions.ReportActionsUseCase
import app.actions.RoutingActionsUseCase
import app.actions.TaskActionsUseCase
import app.foreground.ForegroundStatePublisher
import app.refresh.RefreshGoals
import app.refresh.RefreshProjects
import profile.usecase.RefreshProfile
import usecase.settings.RefreshSettings

class SubscriptionUpsellRobotImpl(
    private val foregroundStatePublisher: ForegroundStatePublisher,
    private val refreshActiveActions: ReportActionsUseCase,
    private val refreshCompletedActions: CalendarActionsUseCase,
    private val refreshDailyChallenge: TaskActionsUseCase,
    private val refreshPartnerActions: MessageActionsUseCase,
    private val refreshRecommendedActions: RoutingActionsUseCase,
    private val refreshPopularActions: AccountActionsUseCase,
    private val refreshGoals: RefreshGoals,
    private val refreshProfile: RefreshProfile,
    private val refreshProjects: RefreshProjects,
    private val refreshSettings: RefreshSettings
) : BaseRobot(), RefreshOnForegroundRobot {

    /**
     * Suspends for as long as the state flow keeps emitting, and returns only when that flow
     * completes.
     */
    override suspend fun doActivate() {
        foregroundStatePublisher.stateFlow()
            .collect(ForegroundRefreshFilter<Boolean>(RefreshOnForegroundCollector<Boolean>(this)))
    }

    /**
     * The calls run strictly in order, so a refresh that throws skips all later ones, and the
     * total time is the sum of every call's duration.
     */
    suspend fun refreshAll() {
        refreshActiveActions.actionsSource.refreshActiveActions()
        refreshCompletedActions.actionsSource.refreshCompletedActions()
        refreshDailyChallenge.actionsSource.refreshDailyChallenge()
        refreshPartnerActions.actionsSource.refreshFeaturedActions()
        refreshRecommendedActions.actionsSource.refreshSuggestedActions()
        refreshPopularActions.actionsSource.refreshPopularActions()
        refreshGoals()
        refreshProfile()
        refreshProjects()
        refreshSettings.settingsSource.refresh()
    }
}
