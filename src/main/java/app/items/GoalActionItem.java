/*
 * Pairs an Action with its MissionStatus and uses action.id as the id. Both fields are final, so
 * withStatus builds a new item instead of changing this one. Equality and hashing cover the action
 * and the status, so a status change gives an unequal item with the same id.
 */
package app.items;

import app.core5.Identifiable;
import app.domain.Action;
import app.domain.MissionStatus;
import kotlin.jvm.internal.Intrinsics;

public final class GoalActionItem implements Identifiable {
    public final Action action;
    public final String id;
    public final MissionStatus status;

    public GoalActionItem(Action action, MissionStatus status) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(status, "status");
        this.action = action;
        this.status = status;
        this.id = action.id;
    }

    // Copies the item, keeping its action and replacing the status.
    public static GoalActionItem withStatus(GoalActionItem item, MissionStatus status) {
        // A null item fails here when its action is read, and the status check below rejects a
        // null status before the new item is built.
        Action action = item.action;
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(status, "status");
        return new GoalActionItem(action, status);
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        // For example, an action hash of 3 and a status hash of 4 give 3*31+4 = 97.
        return (this.action.hashCode() * 31) + this.status.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalActionItem)) {
            return false;
        }
        GoalActionItem goalActionItem = (GoalActionItem) other;
        return Intrinsics.areEqual(this.action, goalActionItem.action) && Intrinsics.areEqual(this.status, goalActionItem.status);
    }

    public String toString() {
        return "GoalActionItem(action=" + this.action + ", status=" + this.status + ")";
    }
}
