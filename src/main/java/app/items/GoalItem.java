/*
 * Wraps a Goal and uses goal.id as the item id; equals and hashCode delegate to the goal alone.
 */
package app.items;

import app.core5.Identifiable;
import app.domain.Goal;
import kotlin.jvm.internal.Intrinsics;

public final class GoalItem implements Identifiable {
    public final Goal goal;
    public final String id;

    public GoalItem(Goal goal) {
        // Rejects a null goal with a NullPointerException before goal.id is read.
        Intrinsics.checkNotNullParameter(goal, "goal");
        this.goal = goal;
        this.id = goal.id;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        return this.goal.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.goal, ((GoalItem) other).goal);
    }

    public String toString() {
        return "GoalItem(goal=" + this.goal + ")";
    }
}
