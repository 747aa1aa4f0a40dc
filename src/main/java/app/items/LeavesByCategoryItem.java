/*
 * Holds a category name and a leaves count, and uses the category name as the id. Both fields take
 * part in equality, so a new count for the same category keeps the id but makes an unequal item.
 */
package app.items;

import app.core5.Identifiable;
import kotlin.jvm.internal.Intrinsics;

public final class LeavesByCategoryItem implements Identifiable {
    public final String category;
    public final String id;
    public final int leavesCount;

    public LeavesByCategoryItem(String category, int leavesCount) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.leavesCount = leavesCount;
        this.id = category;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so a category hash of 2 with a count of 10
        // gives 2*31+10 = 72.
        return (this.category.hashCode() * 31) + Integer.hashCode(this.leavesCount);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeavesByCategoryItem)) {
            return false;
        }
        LeavesByCategoryItem leavesByCategoryItem = (LeavesByCategoryItem) other;
        return Intrinsics.areEqual(this.category, leavesByCategoryItem.category) && this.leavesCount == leavesByCategoryItem.leavesCount;
    }

    public String toString() {
        return "LeavesByCategoryItem(category=" + this.category + ", leavesCount=" + this.leavesCount + ")";
    }
}
