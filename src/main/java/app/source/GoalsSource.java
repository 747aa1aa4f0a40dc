/*
 * Declares a goals data source in two styles. Streams are returned either as SharedFlow or as Flow
 * of Result values, so failures travel inside the stream. Operations are written in
 * continuation-passing form: each takes a Continuation last and returns Object, which is either
 * its result or the coroutine suspension marker.
 */
package app.source;

import app.domain.Action;
import app.robot.RefreshAllContinuation;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GoalsSource {
    kotlinx.coroutines.flow.SharedFlow activeGoalsFlow();

    kotlinx.coroutines.flow.Flow<Result<ActionCancelledEvent>> actionCancelledEvents();

    kotlinx.coroutines.flow.Flow<Result<ActionCompletionEvent>> actionCompletionEvents();

    kotlinx.coroutines.flow.SharedFlow allGoalsFlow();

    kotlinx.coroutines.flow.SharedFlow cancelledFlow();

    /**
     * completeGoal, deleteGoal and updateStatus each take an id and finish with Unit.
     */
    Object completeGoal(String id, Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.Flow<Result<List<Action>>> completedGoalsFlow();

    Object deleteGoal(String id, Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.SharedFlow discoverGoalsFlow();

    Object findAction(String id, Continuation<? super Result<Action>> continuation);

    Object getActionsForGoal(String id, Continuation<? super Result<? extends List<Action>>> continuation);

    Object getGoalsByIds(List<String> ids, Continuation<? super Result<? extends List<Action>>> continuation);

    kotlinx.coroutines.flow.Flow<Result<List<Action>>> goalsFlow();

    /**
     * loadGoals, refreshGoals and syncGoals take a RefreshAllContinuation rather than a generic
     * Continuation, so they can only be called with that type.
     */
    Object loadGoals(RefreshAllContinuation continuation);

    Object refreshAll(Continuation<? super Unit> continuation);

    Object refreshGoals(RefreshAllContinuation continuation);

    kotlinx.coroutines.flow.SharedFlow refreshFlow();

    Object syncActions(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object syncGoals(RefreshAllContinuation continuation);

    Object updateGoal(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object updateStatus(String id, Continuation<? super Unit> continuation);
}
