/*
 * Immutable value for a goal's badge. Equality, hashing and text are built from the same three
 * strings, so equal achievements hash alike.
 */
package app.domain;

import app.domain.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class Achievement {
    public final String badgeUrl;
    public final String goalId;
    public final String goalName;

    /**
     * Each argument is checked with Intrinsics, so a null goalId, goalName or badgeUrl fails here
     * rather than later in hashCode.
     */
    public Achievement(String goalId, String goalName, String badgeUrl) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(badgeUrl, "badgeUrl");
        this.goalId = goalId;
        this.goalName = goalName;
        this.badgeUrl = badgeUrl;
    }

    @Override
    public final int hashCode() {
        // The hash is (goalId.hashCode() * 31 + goalName.hashCode()) * 31 + badgeUrl.hashCode();
        // with hashes 1, 2 and 3 that gives (31 + 2) * 31 + 3 = 1026.
        return this.badgeUrl.hashCode() + HashCombiner.combineHash(this.goalName, this.goalId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Achievement(goalId=");
        sb.append(this.goalId);
        sb.append(", goalName=");
        sb.append(this.goalName);
        sb.append(", badgeUrl=");
        return StringBuilders.appendSuffixed(sb, this.badgeUrl, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Achievement)) {
            return false;
        }
        Achievement achievement = (Achievement) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.goalId, achievement.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalName, achievement.goalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeUrl, achievement.badgeUrl)) {
            return false;
        }
        return true;
    }
}
