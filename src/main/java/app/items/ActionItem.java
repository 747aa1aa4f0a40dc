/*
 * Wraps an Action as an Identifiable item and takes its id from action.id at construction.
 * Equality and hashing depend only on the wrapped action, so two items are equal exactly when
 * their actions are equal, and the id is not compared on its own.
 */
package app.items;

import app.core5.Identifiable;
import app.domain.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ActionItem implements Identifiable {
    public final Action action;
    public final String id;

    public ActionItem(Action action) {
        // Throws NullPointerException for a null action before any field is set or action.id is
        // read.
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.id = action.id;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        return this.action.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionItem)) {
            return false;
        }
        ActionItem actionItem = (ActionItem) other;
        return Intrinsics.areEqual(this.action, actionItem.action);
    }

    public String toString() {
        return "ActionItem(action=" + this.action + ")";
    }
}
