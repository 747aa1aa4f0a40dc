package app.actions;

import app.source.GoalsSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the goals source; a null source fails construction.
 */
public final class GoalDetailsActionsUseCase {
    public final GoalsSource actionsSource;

    public GoalDetailsActionsUseCase(GoalsSource actionsSource) {
        Intrinsics.checkNotNullParameter(actionsSource, "actionsSource");
        this.actionsSource = actionsSource;
    }
}
