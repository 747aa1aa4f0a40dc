/*
 * Wraps an Action as ActionItem does, and adds an isSuggestion flag that is always false because
 * it is set in its declaration and cannot be reassigned. The id is action.id, and equals, hashCode
 * and toString cover both the action and the flag.
 */
package app.items;

import app.core5.Identifiable;
import app.domain.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveActionItem implements Identifiable {
    public final Action action;
    public final String id;
    public final boolean isSuggestion = false;

    public ActiveActionItem(Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.id = action.id;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        // Because the flag is always false, this comes to action.hashCode() * 31, so an action
        // hashing to 2 gives 62.
        return (this.action.hashCode() * 31) + (this.isSuggestion ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveActionItem)) {
            return false;
        }
        ActiveActionItem activeActionItem = (ActiveActionItem) other;
        return Intrinsics.areEqual(this.action, activeActionItem.action) && this.isSuggestion == activeActionItem.isSuggestion;
    }

    public String toString() {
        return "ActiveActionItem(action=" + this.action + ", isSuggestion=" + this.isSuggestion + ")";
    }
}
