package goallist

import app.actions.ShowGoalDetails
import app.analytics.AnalyticsEvent
import app.network.NetworkStatePublisher
import app.queries.QueryAllGoals
import app.routing.RoutingActionsDispatcher
import app.tracking.ConfigHolder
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
    // The query's goals are mapped into view states; with one sticky value a new collector gets
    // the latest state at once, and on overflow the oldest buffered state is dropped.
    observe(
      predicate = GoalListState.Success::class,
      flow = { flow<Result<GoalListState>> { queryAllGoals.source.goals().collect(MappedFlowCollector(this)) } },
      shareConfig = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      publish = true
    )
  }

  override fun showGoalDetails(goalId: String) {
    // The details screen is always opened with the explore source attached for analytics.
    execute { showGoalDetails(goalId, AnalyticsEvent.ScreenEvent.GoalDetailsScreenEvent.Source.GoalDetailsExploreSource) }
  }

  /**
   * Tracks the all-goals screen event when the view model is cleared.
   */
  override fun onCleared() {
    ConfigHolder.track(ConfigHolder.config, AnalyticsEvent.ScreenEvent.AllGoalsScreenEvent)
  }
}
