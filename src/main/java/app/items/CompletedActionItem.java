/*
 * Pairs a CompletedAction with a completion date that is already formatted, and implements
 * CompletedItem. Its id is the id of the action nested in the completed action, while equality and
 * hashing cover both the completed action and the date string.
 */
package app.items;

import app.domain.CompletedAction;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedActionItem implements CompletedItem {
    public final CompletedAction completedAction;
    public final String completionDateFormatted;
    public final String id;

    public CompletedActionItem(CompletedAction completedAction, String completionDateFormatted) {
        Intrinsics.checkNotNullParameter(completedAction, "completedAction");
        this.completedAction = completedAction;
        // Not null-checked; hashCode, equals and toString tolerate a null date.
        this.completionDateFormatted = completionDateFormatted;
        // Reads through completedAction.action, so a null nested action makes construction fail
        // here with a NullPointerException.
        this.id = completedAction.action.id;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        // A null date contributes 0, so a completed action hashing to 5 with no date hashes to
        // 155.
        return (this.completedAction.hashCode() * 31) + (this.completionDateFormatted == null ? 0 : this.completionDateFormatted.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedActionItem)) {
            return false;
        }
        CompletedActionItem completedActionItem = (CompletedActionItem) other;
        return Intrinsics.areEqual(this.completedAction, completedActionItem.completedAction) && Intrinsics.areEqual(this.completionDateFormatted, completedActionItem.completionDateFormatted);
    }

    public String toString() {
        return "CompletedActionItem(completedAction=" + this.completedAction + ", completionDateFormatted=" + this.completionDateFormatted + ")";
    }
}
