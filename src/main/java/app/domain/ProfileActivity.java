/*
 * Immutable record of one day in a profile's activity history: a date, two flags and a leaf count.
 * It has value equality over all four fields, with a matching hashCode and toString.
 */
package app.domain;

import app.util.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;

public final class ProfileActivity {
    public final LocalDate date;
    public final boolean isActive;
    public final boolean isInRange;
    public final int leavesCount;

    /**
     * date is stored without a check, but hashCode calls date.hashCode(), so an instance that will
     * be hashed needs a non-null date.
     */
    public ProfileActivity(LocalDate date, boolean isActive, boolean isInRange, int leavesCount) {
        this.date = date;
        this.isActive = isActive;
        this.isInRange = isInRange;
        this.leavesCount = leavesCount;
    }

    @Override
    public String toString() {
        return TextFormatter.appendIntAndChar(new StringBuilder("ProfileActivity(date=").append(date).append(", isActive=").append(isActive)
                .append(", isInRange=").append(isInRange).append(", leavesCount="), leavesCount, ')');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileActivity)) {
            return false;
        }
        ProfileActivity other = (ProfileActivity) o;
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (isActive != other.isActive) {
            return false;
        }
        if (isInRange != other.isInRange) {
            return false;
        }
        return leavesCount == other.leavesCount;
    }

    @Override
    public int hashCode() {
        // Each flag adds 1 or 0 before the next multiply by 31. For example, isActive alone raises
        // the result by 961 compared with both flags false.
        int result = date.hashCode() * 31;
        result = (result + (isActive ? 1 : 0)) * 31;
        result = (result + (isInRange ? 1 : 0)) * 31;
        return Integer.hashCode(leavesCount) + result;
    }
}
