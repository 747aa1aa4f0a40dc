/*
 * Event value that wraps a single Goal, which is not null-checked and may be null; equals,
 * hashCode and toString all follow that goal.
 */
package app.source;

import app.domain.Goal;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class ActionCompletionEvent {

    public final Goal goal;

    public ActionCompletionEvent(Goal goal) {
        this.goal = goal;
    }

    @Override
    public String toString() {
        return "ActionCompletionEvent(goal=" + this.goal + ')';
    }

    @Override
    public int hashCode() {
        Goal currentGoal = this.goal;
        // A null goal hashes to 0, which matches equals treating two null goals as equal.
        return currentGoal == null ? 0 : currentGoal.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionCompletionEvent)) {
            return false;
        } else {
            ActionCompletionEvent that = (ActionCompletionEvent) other;
            return Intrinsics.areEqual(this.goal, that.goal);
        }
    }
}
