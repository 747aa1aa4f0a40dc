package app.home2;

import app.actions.GoalDetailsActionsUseCase;
import app.source.ActionCompletionEvent;
import bp.i_2;
import kotlinx.coroutines.flow.e_2;
import kotlinx.coroutines.flow.p0_2;
import mp.Function0;
import np.Lambda;

/**
 * Factory for the Idle state flow, built from action completion events.
 */
public final class RegisterActionsLambda extends Lambda implements Function0 {
    public final GoalDetailsActionsUseCase queryActionCompletionEvents;

    @Override
    public final Object invoke() {
        // A fresh subscription to the repository each time the factory is invoked.
        e_2<i_2<ActionCompletionEvent>> events = queryActionCompletionEvents.repository.observeActionCompletionEvents();
        CollectCompletionEvents collectEvents = new CollectCompletionEvents(events, null);
        return new p0_2<>(collectEvents);
    }

    public RegisterActionsLambda(GoalDetailsActionsUseCase queryActionCompletionEvents) {
        super(0);
        this.queryActionCompletionEvents = queryActionCompletionEvents;
    }
}
