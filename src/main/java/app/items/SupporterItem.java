/*
 * Describes a supporting user with three counters: leaves contributed, actions count and leaves
 * this month. The id is user.id, while equality and hashing cover the user and every counter, so
 * any change to a counter gives an item with the same id that is not equal.
 */
package app.items;

import app.core5.Identifiable;
import app.domain.User;
import kotlin.jvm.internal.Intrinsics;

public final class SupporterItem implements Identifiable {
    public final int actionsCount;
    public final int leavesContributed;
    public final int leavesThisMonth;
    public final User user;
    public final String userId;

    /**
     * Takes leavesContributed before actionsCount and leavesThisMonth, so callers must pass the
     * counts in that order; swapped int arguments still compile.
     */
    public SupporterItem(User user, int leavesContributed, int actionsCount, int leavesThisMonth) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
        this.leavesContributed = leavesContributed;
        this.actionsCount = actionsCount;
        this.leavesThisMonth = leavesThisMonth;
        this.userId = user.id;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.userId;
    }

    public int hashCode() {
        // For example, a user hash of 1 with counts of 2, 3 and 4 gives ((1*31+2)*31+3)*31+4 =
        // 31810.
        return (((((this.user.hashCode() * 31) + Integer.hashCode(this.leavesContributed)) * 31) + Integer.hashCode(this.actionsCount)) * 31) + Integer.hashCode(this.leavesThisMonth);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupporterItem)) {
            return false;
        }
        SupporterItem supporterItem = (SupporterItem) other;
        return Intrinsics.areEqual(this.user, supporterItem.user) && this.leavesContributed == supporterItem.leavesContributed && this.actionsCount == supporterItem.actionsCount && this.leavesThisMonth == supporterItem.leavesThisMonth;
    }

    public String toString() {
        return "SupporterItem(user=" + this.user + ", leavesContributed=" + this.leavesContributed + ", actionsCount=" + this.actionsCount + ", leavesThisMonth=" + this.leavesThisMonth + ")";
    }
}
