/*
 * Supplies the flow that HomeViewModel registers under HomeState.Idle. Each invoke fetches a new
 * flow of Result-wrapped action completion events and wraps it in ErrorResultCollector inside a
 * cold flow. It reads the same source as ObserveCompletions, but asks for its own flow.
 */
package app.home2;

import app.actions.GoalDetailsActionsUseCase;
import app.source.ActionCompletionEvent;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RegisterActionsLambda extends Lambda implements Function0 {
    public final GoalDetailsActionsUseCase queryActionCompletionEvents;

    @Override
    public final Object invoke() {
        Flow<Result<ActionCompletionEvent>> events = queryActionCompletionEvents.actionsSource.getActionCompletedEvents();
        ErrorResultCollector collectEvents = new ErrorResultCollector(events);
        return FlowKt.flow(collectEvents);
    }

    public RegisterActionsLambda(GoalDetailsActionsUseCase queryActionCompletionEvents) {
        super(0);
        this.queryActionCompletionEvents = queryActionCompletionEvents;
    }
}
