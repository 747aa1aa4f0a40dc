/*
 * Value pairing a category name with its leaf count, with field-wise equality, hash and text.
 */
package app.domain;

import app.util.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLeavesByCategory {
    public final String category;
    public final int leavesCount;

    /**
     * Only category is null-checked; leavesCount may be any int, including a negative one.
     */
    public ProfileLeavesByCategory(String category, int leavesCount) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.leavesCount = leavesCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileLeavesByCategory(category=");
        sb.append(this.category);
        sb.append(", leavesCount=");
        return TextFormatter.appendIntAndChar(sb, this.leavesCount, ')');
    }

    /**
     * Identity shortcut first, then a type check; since the class is final, instanceof matches
     * only this exact type.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileLeavesByCategory)) {
            return false;
        }
        ProfileLeavesByCategory profileLeavesByCategory = (ProfileLeavesByCategory) obj;
        if (!Intrinsics.areEqual(this.category, profileLeavesByCategory.category)) {
            return false;
        }
        return this.leavesCount == profileLeavesByCategory.leavesCount;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * category.hashCode() + leavesCount, since Integer.hashCode returns the value
        // itself; e.g. a category hash of 2 and 5 leaves give 67.
        return Integer.hashCode(this.leavesCount) + ((this.category.hashCode() + 0) * 31);
    }
}
