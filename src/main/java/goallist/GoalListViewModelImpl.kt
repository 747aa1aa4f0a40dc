/*
 * Exposes the goal list as a Success state built from the goals source, forwards goal taps to the
 * details action and records a screen event on clearing.
 */
package goallist

import app.actions.ShowGoalDetails
import app.analytics.AnalyticsEvent
import app.network.NetworkStatePublisher
import i3.GoalListSource as QueryAllGoals
import app.routing.RoutingActionsDispatcher
import app.config.ConfigHolder
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

class GoalListViewModelImpl(
  private val showGoalDetails: ShowGoalDetails,
  queryAllGoals: QueryAllGoals,
  routingActionsDispatcher: RoutingActionsDispatcher,
  networkStatePublisher: NetworkStatePublisher,
) :
  GoalListViewModel(
    routingActionsDispatcher,
    networkStatePublisher
  ) {

  init {
    // Each goals result is collected through MappedFlowCollector, and the shared flow replays the
    // latest state and uses one extra slot, dropping the oldest value rather than suspending.
    registerState(
      containerKClass = GoalListState.Success::class,
      flowProvider = { flow<Result<GoalListState.Success>> { queryAllGoals.goalsSource.allGoalsFlow.collect(MappedFlowCollector(this)) } },
      flowMap = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      shareFlow = true
    )
  }

  override fun showGoalDetails(goalId: String) {
    // Tags the navigation with the explore source.
    launch { showGoalDetails(goalId, AnalyticsEvent.ScreenEvent.GoalDetailsScreenEvent.GoalDetailsSource.GoalDetailsExploreSource.INSTANCE) }
  }

  override fun onCleared() {
    ConfigHolder.track(AnalyticsEvent.ScreenEvent.AllGoalsScreenEvent.INSTANCE)
  }
}
