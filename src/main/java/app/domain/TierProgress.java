/*
 * Describes a project's progress through its current tier in two shapes, ActiveTier and
 * InactiveTier, behind one abstract type. Its accessors expose the labels, badge colours, leaves
 * gathered and leaves still needed. TierProgressFactory.create picks the shape from the concrete
 * ProjectTierStatus subclass and derives the goal and remaining counts from the minimum-leaf
 * thresholds of the current and next tier. ActiveTier carries two extra per-user counts, and both
 * shapes are immutable values with field-wise equals, hashCode and toString.
 */
package app.domain;

import app.items.HashUtils;
import app.domain.HashCombiner;
import app.util.TextFormatter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callers holding the base type see only these six accessors; leavesGoalInCurrentTier and the user
 * counts are reachable only through the subclasses' public fields.
 */
public abstract class TierProgress {
    public abstract String getCurrentTierLabel();
    public abstract String getNextTierLabel();
    public abstract String getCurrentTierBadgeColor();
    public abstract String getNextTierBadgeColor();
    public abstract int getLeavesInCurrentTier();
    public abstract int getLeavesRemainingInCurrentTier();

    /**
     * Variant built from an ActiveTierStatus; it adds the user's own leaf and action counts in the
     * tier to the shared fields.
     */
    public static final class ActiveTier extends TierProgress {
        public final String currentTierLabel;
        public final String nextTierLabel;
        public final String currentTierBadgeColor;
        public final String nextTierBadgeColor;
        public final int leavesInCurrentTier;
        /**
         * Leaves between this tier's minimum and the next tier's minimum, as derived by the
         * factory.
         */
        public final int leavesGoalInCurrentTier;
        /**
         * Goal minus leavesInCurrentTier. Nothing clamps it, so it goes negative when the count
         * exceeds the goal.
         */
        public final int leavesRemainingInCurrentTier;
        public final int userLeavesInCurrentTier;
        public final int userActionsInCurrentTier;

        /**
         * Only the four strings are null-checked; the five counts are taken as given, with no
         * range check.
         */
        public ActiveTier(String currentTierLabel, String nextTierLabel, String currentTierBadgeColor, String nextTierBadgeColor, int leavesInCurrentTier, int leavesGoalInCurrentTier, int leavesRemainingInCurrentTier, int userLeavesInCurrentTier, int userActionsInCurrentTier) {
            Intrinsics.checkNotNullParameter(currentTierLabel, "currentTierLabel");
            Intrinsics.checkNotNullParameter(nextTierLabel, "nextTierLabel");
            Intrinsics.checkNotNullParameter(currentTierBadgeColor, "currentTierBadgeColor");
            Intrinsics.checkNotNullParameter(nextTierBadgeColor, "nextTierBadgeColor");
            this.currentTierLabel = currentTierLabel;
            this.nextTierLabel = nextTierLabel;
            this.currentTierBadgeColor = currentTierBadgeColor;
            this.nextTierBadgeColor = nextTierBadgeColor;
            this.leavesInCurrentTier = leavesInCurrentTier;
            this.leavesGoalInCurrentTier = leavesGoalInCurrentTier;
            this.leavesRemainingInCurrentTier = leavesRemainingInCurrentTier;
            this.userLeavesInCurrentTier = userLeavesInCurrentTier;
            this.userActionsInCurrentTier = userActionsInCurrentTier;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // An InactiveTier never equals an ActiveTier, even with identical shared fields,
            // because this type test fails first.
            if (!(o instanceof ActiveTier)) {
                return false;
            }
            ActiveTier other = (ActiveTier) o;
            if (!Intrinsics.areEqual(currentTierLabel, other.currentTierLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(nextTierLabel, other.nextTierLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(currentTierBadgeColor, other.currentTierBadgeColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(nextTierBadgeColor, other.nextTierBadgeColor)) {
                return false;
            }
            if (leavesInCurrentTier != other.leavesInCurrentTier) {
                return false;
            }
            if (leavesGoalInCurrentTier != other.leavesGoalInCurrentTier) {
                return false;
            }
            if (leavesRemainingInCurrentTier != other.leavesRemainingInCurrentTier) {
                return false;
            }
            if (userLeavesInCurrentTier != other.userLeavesInCurrentTier) {
                return false;
            }
            return userActionsInCurrentTier == other.userActionsInCurrentTier;
        }

        @Override
        public int hashCode() {
            // Uses the same fields and order as equals, passing 31 to each combiner. The last
            // count is added without a further multiply.
            int result = currentTierLabel.hashCode() * 31;
            result = HashCombiner.combineHash(nextTierLabel, result, 31);
            result = HashCombiner.combineHash(currentTierBadgeColor, result, 31);
            result = HashCombiner.combineHash(nextTierBadgeColor, result, 31);
            result = HashUtils.combineHash(leavesInCurrentTier, result, 31);
            result = HashUtils.combineHash(leavesGoalInCurrentTier, result, 31);
            result = HashUtils.combineHash(leavesRemainingInCurrentTier, result, 31);
            result = HashUtils.combineHash(userLeavesInCurrentTier, result, 31);
            return Integer.hashCode(userActionsInCurrentTier) + result;
        }

        @Override
        public String toString() {
            // Labels the text Active(...) rather than using the class name, and lets TextFormatter
            // append the final count and the closing parenthesis.
            return TextFormatter.appendIntAndChar(new StringBuilder("Active(currentTierLabel=").append(currentTierLabel).append(", nextTierLabel=").append(nextTierLabel)
                    .append(", currentTierBadgeColor=").append(currentTierBadgeColor).append(", nextTierBadgeColor=").append(nextTierBadgeColor)
                    .append(", leavesInCurrentTier=").append(leavesInCurrentTier).append(", leavesGoalInCurrentTier=").append(leavesGoalInCurrentTier)
                    .append(", leavesRemainingInCurrentTier=").append(leavesRemainingInCurrentTier).append(", userLeavesInCurrentTier=").append(userLeavesInCurrentTier)
                    .append(", userActionsInCurrentTier="), userActionsInCurrentTier, ')');
        }

        @Override
        public String getCurrentTierLabel() { return currentTierLabel; }
        @Override
        public String getNextTierLabel() { return nextTierLabel; }
        @Override
        public String getCurrentTierBadgeColor() { return currentTierBadgeColor; }
        @Override
        public String getNextTierBadgeColor() { return nextTierBadgeColor; }
        @Override
        public int getLeavesInCurrentTier() { return leavesInCurrentTier; }
        @Override
        public int getLeavesRemainingInCurrentTier() { return leavesRemainingInCurrentTier; }
    }

    /**
     * Variant built from an InactiveTierStatus; it has the shared fields only, without the
     * per-user counts.
     */
    public static final class InactiveTier extends TierProgress {
        public final String currentTierLabel;
        public final String nextTierLabel;
        public final String currentTierBadgeColor;
        public final String nextTierBadgeColor;
        public final int leavesInCurrentTier;
        public final int leavesGoalInCurrentTier;
        public final int leavesRemainingInCurrentTier;

        /**
         * Same null checks as ActiveTier: the four strings are checked, and the three counts are
         * taken as given.
         */
        public InactiveTier(String currentTierLabel, String nextTierLabel, String currentTierBadgeColor, String nextTierBadgeColor, int leavesInCurrentTier, int leavesGoalInCurrentTier, int leavesRemainingInCurrentTier) {
            Intrinsics.checkNotNullParameter(currentTierLabel, "currentTierLabel");
            Intrinsics.checkNotNullParameter(nextTierLabel, "nextTierLabel");
            Intrinsics.checkNotNullParameter(currentTierBadgeColor, "currentTierBadgeColor");
            Intrinsics.checkNotNullParameter(nextTierBadgeColor, "nextTierBadgeColor");
            this.currentTierLabel = currentTierLabel;
            this.nextTierLabel = nextTierLabel;
            this.currentTierBadgeColor = currentTierBadgeColor;
            this.nextTierBadgeColor = nextTierBadgeColor;
            this.leavesInCurrentTier = leavesInCurrentTier;
            this.leavesGoalInCurrentTier = leavesGoalInCurrentTier;
            this.leavesRemainingInCurrentTier = leavesRemainingInCurrentTier;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InactiveTier)) {
                return false;
            }
            InactiveTier other = (InactiveTier) o;
            if (!Intrinsics.areEqual(currentTierLabel, other.currentTierLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(nextTierLabel, other.nextTierLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(currentTierBadgeColor, other.currentTierBadgeColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(nextTierBadgeColor, other.nextTierBadgeColor)) {
                return false;
            }
            if (leavesInCurrentTier != other.leavesInCurrentTier) {
                return false;
            }
            if (leavesGoalInCurrentTier != other.leavesGoalInCurrentTier) {
                return false;
            }
            return leavesRemainingInCurrentTier == other.leavesRemainingInCurrentTier;
        }

        @Override
        public int hashCode() {
            int result = currentTierLabel.hashCode() * 31;
            result = HashCombiner.combineHash(nextTierLabel, result, 31);
            result = HashCombiner.combineHash(currentTierBadgeColor, result, 31);
            result = HashCombiner.combineHash(nextTierBadgeColor, result, 31);
            result = HashUtils.combineHash(leavesInCurrentTier, result, 31);
            result = HashUtils.combineHash(leavesGoalInCurrentTier, result, 31);
            return Integer.hashCode(leavesRemainingInCurrentTier) + result;
        }

        @Override
        public String toString() {
            // Printed as Inactive(...), with TextFormatter appending the remaining count and the
            // closing parenthesis.
            return TextFormatter.appendIntAndChar(new StringBuilder("Inactive(currentTierLabel=").append(currentTierLabel).append(", nextTierLabel=")
                    .append(nextTierLabel).append(", currentTierBadgeColor=").append(currentTierBadgeColor).append(", nextTierBadgeColor=").append(nextTierBadgeColor)
                    .append(", leavesInCurrentTier=").append(leavesInCurrentTier).append(", leavesGoalInCurrentTier=").append(leavesGoalInCurrentTier)
                    .append(", leavesRemainingInCurrentTier="), leavesRemainingInCurrentTier, ')');
        }

        @Override
        public String getCurrentTierLabel() { return currentTierLabel; }
        @Override
        public String getNextTierLabel() { return nextTierLabel; }
        @Override
        public String getCurrentTierBadgeColor() { return currentTierBadgeColor; }
        @Override
        public String getNextTierBadgeColor() { return nextTierBadgeColor; }
        @Override
        public int getLeavesInCurrentTier() { return leavesInCurrentTier; }
        @Override
        public int getLeavesRemainingInCurrentTier() { return leavesRemainingInCurrentTier; }
    }

    public static final class TierProgressFactory {
        /**
         * nextTierInfo is checked for null. projectTierStatus is not, but the first call on it
         * throws if it is null. Both counts are derived before the type test, so the two variants
         * get identical numbers.
         */
        public static TierProgress create(ProjectTierStatus projectTierStatus, ProjectTierInfo nextTierInfo) {
            Intrinsics.checkNotNullParameter(nextTierInfo, "nextTierInfo");
            ProjectTierInfo currentInfo = projectTierStatus.getProjectTierInfo();
            // Example: a current-tier minimum of 100 and a next-tier minimum of 250 give a goal of
            // 150. A leaf count of 40 then leaves 110 remaining, and a count of 180 gives -30,
            // since nothing clamps it.
            int leavesGoalInCurrentTier = nextTierInfo.minimumLeaves - currentInfo.minimumLeaves;
            int leavesRemainingInCurrentTier = leavesGoalInCurrentTier - projectTierStatus.getLeafCount();
            // ActiveTierStatus is tested first. The status's leaf count becomes
            // leavesInCurrentTier, and its two user counts are read through the cast.
            if (projectTierStatus instanceof ProjectTierStatus.ActiveTierStatus) {
                return new ActiveTier(
                    currentInfo.label,
                    nextTierInfo.label,
                    currentInfo.badgeColor,
                    nextTierInfo.badgeColor,
                    projectTierStatus.getLeafCount(),
                    leavesGoalInCurrentTier,
                    leavesRemainingInCurrentTier,
                    ((ProjectTierStatus.ActiveTierStatus) projectTierStatus).userLeafCountInTier,
                    ((ProjectTierStatus.ActiveTierStatus) projectTierStatus).userActionCountInTier
                );
            }
            // A status that is neither subclass throws NoWhenBranchMatchedException instead of
            // returning a default.
            if (!(projectTierStatus instanceof ProjectTierStatus.InactiveTierStatus)) {
                throw new NoWhenBranchMatchedException();
            }
            // Uses the same derived numbers as the active case, without the user counts.
            return new InactiveTier(
                currentInfo.label,
                nextTierInfo.label,
                currentInfo.badgeColor,
                nextTierInfo.badgeColor,
                projectTierStatus.getLeafCount(),
                leavesGoalInCurrentTier,
                leavesRemainingInCurrentTier
            );
        }
    }
}
