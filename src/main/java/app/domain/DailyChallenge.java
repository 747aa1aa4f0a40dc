/*
 * Immutable daily challenge made of an Action, a completed count and a flag, compared, hashed and
 * printed over those three fields.
 */
package app.domain;

import app.items.HashUtils;
import app.domain.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class DailyChallenge {

    public final Action action;
    public final int completedCount;
    public final boolean completeOnDate;

    /**
     * No null check on action; hashCode calls action.hashCode(), so action must be non-null before
     * hashing.
     */
    public DailyChallenge(Action action2, int completedCount, boolean z) {
        this.action = action2;
        this.completedCount = completedCount;
        this.completeOnDate = z;
    }

    public final int hashCode() {
        // Seeds with action.hashCode() * 31, folds in completedCount, then adds 1 when
        // completeOnDate is true and 0 otherwise.
        return HashUtils.combineHash(this.completedCount, this.action.hashCode() * 31, 31) + (this.completeOnDate ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DailyChallenge(action=");
        sb.append(this.action);
        sb.append(", completedCount=");
        sb.append(this.completedCount);
        sb.append(", completeOnDate=");
        return StringBuilders.appendSuffixed(sb, this.completeOnDate, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyChallenge)) {
            return false;
        }
        // Action is compared first with Intrinsics.areEqual, then the count and flag as
        // primitives.
        DailyChallenge dailyChallenge = (DailyChallenge) obj;
        if (!Intrinsics.areEqual(this.action, dailyChallenge.action)) {
            return false;
        }
        if (this.completedCount != dailyChallenge.completedCount) {
            return false;
        }
        return this.completeOnDate == dailyChallenge.completeOnDate;
    }
}
