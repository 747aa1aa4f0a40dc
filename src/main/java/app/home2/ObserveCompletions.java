package app.home2;

import app.actions.GoalDetailsActionsUseCase;
import app.source.ActionCompletionEvent;
import bp.i_2;
import kotlinx.coroutines.flow.e_2;
import kotlinx.coroutines.flow.p0_2;
import mp.Function0;
import np.Lambda;

/**
 * Factory for the goal dialog flow. It keeps the view model so the dialogs it emits can carry
 * actions bound to it.
 */
public final class ObserveCompletions extends Lambda implements Function0 {
    public final GoalDetailsActionsUseCase queryActionCompletionEvents;
    public final HomeViewModel viewModel;

    @Override
    public final Object invoke() {
        e_2<i_2<ActionCompletionEvent>> events = queryActionCompletionEvents.repository.observeActionCompletionEvents();
        // Events pass through CompletionEventFlow before dialogs are built from them.
        CompletionEventFlow completions = new CompletionEventFlow(events);
        EmitGoalDialogs goalDialogs = new EmitGoalDialogs(completions, null, viewModel);
        return new p0_2<>(goalDialogs);
    }

    public ObserveCompletions(GoalDetailsActionsUseCase queryActionCompletionEvents, HomeViewModel viewModel) {
        super(0);
        this.queryActionCompletionEvents = queryActionCompletionEvents;
        this.viewModel = viewModel;
    }
}
