/*
 * Holds a goal name, a badge URL and a completed count, and uses the goal name as the id. Equality
 * covers all three fields, so two items for the same goal with different counts share an id but
 * are not equal.
 */
package app.items;

import app.core5.Identifiable;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeGoalItem implements Identifiable {
    public final String goalName;
    public final String badgeUrl;
    public final int completedCount;
    public final String id;

    public BadgeGoalItem(int completedCount, String goalName, String badgeUrl) {
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(badgeUrl, "badgeUrl");
        this.goalName = goalName;
        this.badgeUrl = badgeUrl;
        this.completedCount = completedCount;
        this.id = goalName;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        // Polynomial hash over goalName, badgeUrl and completedCount. Int arithmetic wraps on
        // overflow, which only changes the hash value; for example, hashes 1 and 2 with a count of
        // 3 give (1*31+2)*31+3 = 1026.
        return (((this.goalName.hashCode() * 31) + this.badgeUrl.hashCode()) * 31) + Integer.hashCode(this.completedCount);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeGoalItem)) {
            return false;
        }
        BadgeGoalItem badgeGoalItem = (BadgeGoalItem) other;
        return Intrinsics.areEqual(this.goalName, badgeGoalItem.goalName) && Intrinsics.areEqual(this.badgeUrl, badgeGoalItem.badgeUrl) && this.completedCount == badgeGoalItem.completedCount;
    }

    public String toString() {
        return "BadgeGoalItem(goalName=" + this.goalName + ", badgeUrl=" + this.badgeUrl + ", completedCount=" + this.completedCount + ")";
    }
}
