package i3;

import app.source.GoalsRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the goals repository that the goal lists read all goals from, with their action statuses.
 */
public final class GoalListSource {
    public final GoalsRepository goalsSource;

    public GoalListSource(GoalsRepository goalsSource) {
        // A null repository fails here, at construction, not at first use.
        Intrinsics.checkNotNullParameter(goalsSource, "goalsSource");
        this.goalsSource = goalsSource;
    }
}
