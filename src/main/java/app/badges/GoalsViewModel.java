package app.badges;

import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import i3.GoalListSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.jetbrains.annotations.NotNull;

public final class GoalsViewModel extends GoalsViewModelBase {
  public final GoalListSource allGoalsQuery;

  /**
   * Wires the Goals state to the full goals query at construction, so the query is in place before
   * any state is produced.
   */
  public GoalsViewModel(@NotNull GoalListSource queryAllGoals,
      @NotNull RoutingActionsDispatcher routingActionsDispatcher,
      @NotNull NetworkStatePublisher networkStatePublisher) {
    super(routingActionsDispatcher, networkStatePublisher);

    this.allGoalsQuery = queryAllGoals;

    // Supplies the flow from which the Goals state is produced
    final class FlowFactory extends Lambda implements Function0 {
      @Override
      public final Object invoke() {
        // Each invoke reads the all-goals flow afresh and wraps it in a new BadgeMappingFlow, so
        // every call gets its own goals source.
        Flow goalsSource = GoalsViewModel.this.allGoalsQuery.goalsSource.getAllGoalsFlow();
        return new BadgeMappingFlow(goalsSource);
      }

      public FlowFactory() {
        super(0);
      }
    }
    FlowFactory flowFactory = new FlowFactory();
    KClass goalsClass = Reflection.getOrCreateKotlinClass(GoalsState.Goals.class);

    // DROP_OLDEST discards the oldest buffered value on overflow instead of suspending the sender.
    this.registerState(goalsClass,
        flowFactory, SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true);
  }
}
