/*
 * Immutable summary of one user's support for a project: the User plus total leaves contributed,
 * total actions and leaves this month, with value equality, hashing and a text form over all four
 * fields.
 */
package app.domain;

import app.items.HashUtils;
import app.util.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectSupporter {
    public final User user;
    public final int totalContributedLeaves;
    public final int totalActions;
    public final int leavesThisMonth;

    /**
     * No null check on user; hashCode calls user.hashCode(), so the user must be non-null before
     * hashing.
     */
    public ProjectSupporter(User user, int totalContributedLeaves, int totalActions, int leavesThisMonth) {
        this.user = user;
        this.totalContributedLeaves = totalContributedLeaves;
        this.totalActions = totalActions;
        this.leavesThisMonth = leavesThisMonth;
    }

    public final int hashCode() {
        // Seeds with user.hashCode() * 31, folds in totalContributedLeaves and then totalActions,
        // and adds leavesThisMonth, since Integer.hashCode returns the int itself.
        return Integer.hashCode(this.leavesThisMonth) + HashUtils.combineHash(this.totalActions, HashUtils.combineHash(this.totalContributedLeaves, this.user.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProjectSupporter(user=");
        sb.append(this.user);
        sb.append(", totalContributedLeaves=");
        sb.append(this.totalContributedLeaves);
        sb.append(", totalActions=");
        sb.append(this.totalActions);
        sb.append(", leavesThisMonth=");
        // The builder, the trailing int and ')' go through TextFormatter.appendIntAndChar, whose
        // result is the returned string.
        return TextFormatter.appendIntAndChar(sb, this.leavesThisMonth, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectSupporter)) {
            return false;
        }
        ProjectSupporter projectSupporter = (ProjectSupporter) obj;
        if (!Intrinsics.areEqual(this.user, projectSupporter.user)) {
            return false;
        }
        if (this.totalContributedLeaves != projectSupporter.totalContributedLeaves) {
            return false;
        }
        if (this.totalActions != projectSupporter.totalActions) {
            return false;
        }
        return this.leavesThisMonth == projectSupporter.leavesThisMonth;
    }
}
