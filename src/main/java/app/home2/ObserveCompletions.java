/*
 * Each invoke builds the flow of goal dialogs by asking the completion-event source for a fresh
 * flow of Result-wrapped events and filtering it with FilterSuccessFlow. It then hands the
 * filtered flow and the view model to MapResultLambda and wraps the output as a cold flow.
 * HomeViewModel registers it under the base HomeState class.
 */
package app.home2;

import app.actions.GoalDetailsActionsUseCase;
import app.source.ActionCompletionEvent;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ObserveCompletions extends Lambda implements Function0 {
    public final GoalDetailsActionsUseCase queryActionCompletionEvents;
    public final HomeViewModel viewModel;

    @Override
    public final Object invoke() {
        Flow<Result<ActionCompletionEvent>> events = queryActionCompletionEvents.actionsSource.getActionCompletedEvents();
        // Events pass through FilterSuccessFlow before dialogs are built from them.
        Flow completions = new FilterSuccessFlow(events);
        MapResultLambda goalDialogs = new MapResultLambda(completions, viewModel);
        return FlowKt.flow(goalDialogs);
    }

    public ObserveCompletions(GoalDetailsActionsUseCase queryActionCompletionEvents, HomeViewModel viewModel) {
        super(0);
        this.queryActionCompletionEvents = queryActionCompletionEvents;
        this.viewModel = viewModel;
    }
}
