/*
 * Immutable record pairing an Action with how many times it was completed and the completion date,
 * with value equality, hashing and a text form over all three fields.
 */
package app.domain;

import app.items.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;

public final class CompletedAction {

    public final Action action;
    public final int completionCount;

    public final LocalDate completionDate;

    /**
     * No null checks here; hashCode calls hashCode on action and completionDate, so both must be
     * non-null before it is hashed.
     */
    public CompletedAction(Action action2, int i, LocalDate completionDate2) {
        this.action = action2;
        this.completionCount = i;
        this.completionDate = completionDate2;
    }

    public final int hashCode() {
        // Seeds with action.hashCode() * 31, folds in completionCount through
        // HashUtils.combineHash, and adds completionDate's hash last.
        return this.completionDate.hashCode() + HashUtils.combineHash(this.completionCount, this.action.hashCode() * 31, 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedAction)) {
            return false;
        }
        CompletedAction completedAction = (CompletedAction) obj;
        if (!Intrinsics.areEqual(this.action, completedAction.action)) {
            return false;
        }
        if (this.completionCount != completedAction.completionCount) {
            return false;
        }
        return Intrinsics.areEqual(this.completionDate, completedAction.completionDate);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletedAction(action=");
        sb.append(this.action);
        sb.append(", completionCount=");
        sb.append(this.completionCount);
        sb.append(", completionDate=");
        sb.append(this.completionDate);
        sb.append(')');
        return sb.toString();
    }
}
