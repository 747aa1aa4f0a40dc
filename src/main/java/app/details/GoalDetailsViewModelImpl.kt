/*
 * Builds the goal details screen's state from one goal stream and runs the screen's user actions
 * as coroutines. The init block registers three states: a header state and an action-list state
 * both derived from goalFlow, and a transient state fed by pendingActionState. activateAction runs
 * inside pendingActionState.withTransient so the transient state can follow an activation while it
 * runs; shareGoal and showActionDetails only launch their use cases with this screen's goalId or
 * the given action id and its source tag.
 */
package app.details

import ui.ColorUtils
import app.actions.ActionFlowUseCase
import app.actions.ActivateAction
import app.actions.ShowActionDetails
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionAddedEvent.ActionAddedSource.ActionAddedGoalDetailsSource
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource.ActionDetailsGoalDetailsSource
import app.coroutines.asResult
import app.diagnostics3.ActionChannel
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher
import app.usecase.goals.ShareGoal
import i3.GoalListSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * The goal details screen's view model: the goal's header, its actions with their statuses, and
 * progress while an action of the goal is being started.
 */
class GoalDetailsViewModelImpl internal constructor(
    private val goalId: String,
    queryGoal: GoalListSource,
    private val activateActionUseCase: ActivateAction,
    internal val actionRepository: ActionFlowUseCase,
    private val showActionDetailsUseCase: ShowActionDetails,
    private val shareGoalUseCase: ShareGoal,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : RoutingPresenter(routingActionsDispatcher, networkStatePublisher) {
    /**
     * Written by activateAction through withTransient and read by the Transient state through
     * observe().
     */
    private val pendingActionState = ActionChannel()
    internal val refreshEvents = ColorUtils.createEventFlow<Any?>()

    /**
     * Fetched once for goalId and shared by the Details and Actions states, so both describe the
     * same goal.
     */
    private val goalFlow = queryGoal.goalsSource.getGoal(goalId)

    init {
        // Each state is kept in a shared flow that replays 1 value with 1 extra buffer slot and
        // drops the oldest on overflow, so a new subscriber gets the latest state and a slow one
        // only ever sees recent values.
        registerState(GoalDetailsViewState.Details::class, {
            goalFlow.map { result ->
                result.map { GoalDetailsViewState.Details(it.name, it.description, it.imageUrl, it.badgeUrl, it.actionStatuses.size, it.bonusLeaves) }
            }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(GoalDetailsViewState.Actions::class, {
            // transformLatest cancels the work for an older goal value as soon as a newer one
            // arrives, so the action list always follows the latest goal.
            val items = goalFlow
                .transformLatest { GoalFlatMapLatestResult(this@GoalDetailsViewModelImpl)(this, it) }
                .transformLatest { GoalFlatMapLatestResultSecond(this@GoalDetailsViewModelImpl)(this, it) }
            flow { GoalMapResult(items)(this) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(GoalDetailsViewState.Transient::class, {
            GoalToggleFlow(pendingActionState.observe()).asResult()
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
    }

    override fun activateAction(actionId: String) {
        launch {
            // Activation runs inside withTransient, whose effect reaches the screen through
            // pendingActionState.observe() in the Transient state above.
            pendingActionState.withTransient {
                activateActionUseCase.invoke(actionId, ActionAddedGoalDetailsSource.INSTANCE)
            }
        }
    }

    override fun shareGoal() {
        launch {
            // Shares this screen's goal, the goalId the view model was created with.
            shareGoalUseCase.invoke(goalId)
        }
    }

    override fun showActionDetails(actionId: String) {
        launch {
            showActionDetailsUseCase.invoke(actionId, ActionDetailsGoalDetailsSource.INSTANCE)
        }
    }
}
