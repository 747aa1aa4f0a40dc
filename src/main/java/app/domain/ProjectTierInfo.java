/*
 * Immutable description of a project tier: a minimum and maximum leaf count, a label and a badge
 * colour, with value equality, hashing and a text form over all four fields.
 */
package app.domain;

import app.items.HashUtils;
import app.domain.HashCombiner;
import app.domain.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectTierInfo {

    public final String badgeColor;
    public final int maximumLeaves;

    public final String label;
    public final int minimumLeaves;

    /**
     * Parameters come in the order minimum, maximum, label, badge colour; only the two strings are
     * null-checked.
     */
    public ProjectTierInfo(int i, int i2, String label2, String badgeColor2) {
        Intrinsics.checkNotNullParameter(label2, "label");
        Intrinsics.checkNotNullParameter(badgeColor2, "badgeColor");
        this.minimumLeaves = i;
        this.maximumLeaves = i2;
        this.label = label2;
        this.badgeColor = badgeColor2;
    }

    public final int hashCode() {
        // Integer.hashCode(minimumLeaves) is the value itself, so minimumLeaves 100 seeds the hash
        // with 3100; maximumLeaves and label are folded in next, and badgeColor's hash is added
        // last.
        return this.badgeColor.hashCode() + HashCombiner.combineHash(this.label, HashUtils.combineHash(this.maximumLeaves, Integer.hashCode(this.minimumLeaves) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProjectTierInfo(minimumLeaves=");
        sb.append(this.minimumLeaves);
        sb.append(", maximumLeaves=");
        sb.append(this.maximumLeaves);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", badgeColor=");
        return StringBuilders.appendSuffixed(sb, this.badgeColor, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectTierInfo)) {
            return false;
        }
        ProjectTierInfo projectTierInfo = (ProjectTierInfo) obj;
        // The two leaf bounds are compared first as ints, then label and badgeColor as strings.
        if (this.minimumLeaves != projectTierInfo.minimumLeaves) {
            return false;
        }
        if (this.maximumLeaves != projectTierInfo.maximumLeaves) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, projectTierInfo.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.badgeColor, projectTierInfo.badgeColor);
    }
}
