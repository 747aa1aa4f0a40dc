/*
 * Models a user's standing in one project tier as either an active or an inactive status, and both
 * expose the tier info and the tier's leaf count through the abstract getters. ActiveTierStatus
 * also carries the user's leaf and action counts in the tier. toInactive collapses either status
 * into an InactiveTierStatus that keeps only the tier info and leaf count. Each subclass defines
 * its own value equality, hashing and text form.
 */
package app.domain;

import app.items.HashUtils;
import app.util.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProjectTierStatus {
    public abstract int getLeafCount();

    public abstract ProjectTierInfo getProjectTierInfo();

    /**
     * Returns the same object when it is already inactive; otherwise builds a new one and drops
     * userLeafCountInTier and userActionCountInTier. The new status null-checks the tier info, so
     * an Active status with null info throws here.
     */
    public final InactiveTierStatus toInactive() {
        return this instanceof InactiveTierStatus ? (InactiveTierStatus) this : new InactiveTierStatus(getProjectTierInfo(), getLeafCount());
    }

    public static final class ActiveTierStatus extends ProjectTierStatus {
        public final int leafCountInTier;
        public final ProjectTierInfo projectTierInfo;
        public final int userActionCountInTier;
        public final int userLeafCountInTier;

        /**
         * Arguments are stored in the order tier info, tier leaf count, user leaves, user actions;
         * hashCode calls projectTierInfo.hashCode(), so it needs non-null info.
         */
        public ActiveTierStatus(ProjectTierInfo projectTierInfo2, int i, int i2, int i3) {
            this.projectTierInfo = projectTierInfo2;
            this.leafCountInTier = i;
            this.userLeafCountInTier = i2;
            this.userActionCountInTier = i3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // An InactiveTierStatus with the same tier info and leaf count never equals an active
            // one, because the check is on the concrete class.
            if (!(obj instanceof ActiveTierStatus)) {
                return false;
            }
            ActiveTierStatus activeTierStatus = (ActiveTierStatus) obj;
            if (!Intrinsics.areEqual(this.projectTierInfo, activeTierStatus.projectTierInfo)) {
                return false;
            }
            if (this.leafCountInTier != activeTierStatus.leafCountInTier) {
                return false;
            }
            if (this.userLeafCountInTier != activeTierStatus.userLeafCountInTier) {
                return false;
            }
            return this.userActionCountInTier == activeTierStatus.userActionCountInTier;
        }

        @Override
        public final int getLeafCount() {
            return this.leafCountInTier;
        }

        @Override
        public final ProjectTierInfo getProjectTierInfo() {
            return this.projectTierInfo;
        }

        @Override
        public final int hashCode() {
            // Seeds with projectTierInfo.hashCode() * 31, folds in leafCountInTier and then
            // userLeafCountInTier, and adds userActionCountInTier last.
            return Integer.hashCode(this.userActionCountInTier) + HashUtils.combineHash(this.userLeafCountInTier, HashUtils.combineHash(this.leafCountInTier, this.projectTierInfo.hashCode() * 31, 31), 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Active(projectTierInfo=");
            sb.append(this.projectTierInfo);
            sb.append(", leafCountInTier=");
            sb.append(this.leafCountInTier);
            sb.append(", userLeafCountInTier=");
            sb.append(this.userLeafCountInTier);
            sb.append(", userActionCountInTier=");
            return TextFormatter.appendIntAndChar(sb, this.userActionCountInTier, ')');
        }
    }

    public static final class InactiveTierStatus extends ProjectTierStatus {
        public final int leafCountInTier;

        public final ProjectTierInfo projectTierInfo;

        public InactiveTierStatus(ProjectTierInfo projectTierInfo2, int i) {
            super();
            Intrinsics.checkNotNullParameter(projectTierInfo2, "projectTierInfo");
            this.projectTierInfo = projectTierInfo2;
            this.leafCountInTier = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InactiveTierStatus)) {
                return false;
            }
            InactiveTierStatus inactiveTierStatus = (InactiveTierStatus) obj;
            if (!Intrinsics.areEqual(this.projectTierInfo, inactiveTierStatus.projectTierInfo)) {
                return false;
            }
            return this.leafCountInTier == inactiveTierStatus.leafCountInTier;
        }

        @Override
        public final int getLeafCount() {
            return this.leafCountInTier;
        }

        @Override
        public final ProjectTierInfo getProjectTierInfo() {
            return this.projectTierInfo;
        }

        @Override
        public final int hashCode() {
            // For tier info hashing to 10 and leafCountInTier 5, this gives 5 + 10 * 31 = 315.
            return Integer.hashCode(this.leafCountInTier) + (this.projectTierInfo.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Inactive(projectTierInfo=");
            sb.append(this.projectTierInfo);
            sb.append(", leafCountInTier=");
            return TextFormatter.appendIntAndChar(sb, this.leafCountInTier, ')');
        }
    }
}
