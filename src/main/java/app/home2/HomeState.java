/*
 * The states the home view model emits are a selected page, a review prompt with a count, two goal
 * dialogs, and the Idle and Dismissed singletons. Each state that carries data defines equals,
 * hashCode and toString over all of its fields, so two states built from equal inputs compare
 * equal. Idle and Dismissed override none of these, so they are compared by identity through their
 * INSTANCE. The goal dialogs also carry zero-argument callbacks, and those callbacks take part in
 * equality and hashing.
 */
package app.home2;

import app.core5.Outcome;
import app.items.HashUtils;
import app.domain.HashCombiner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class HomeState extends Outcome {
    /**
     * Wraps the selected page, and the constructor throws through checkNotNullParameter when the
     * page is null.
     */
    public static final class PageState extends HomeState {
        public final Page page;

        public PageState(Page page) {
            super();
            Intrinsics.checkNotNullParameter(page, "page");
            this.page = page;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PageState)) {
                return false;
            }
            HomeState.PageState otherPage = (PageState) other;
            // Identity comparison is enough because Page is an enum, so each constant has exactly
            // one instance.
            return this.page == otherPage.page;
        }

        public final int hashCode() {
            // Uses the enum constant's own hash, which agrees with the identity check in equals.
            return this.page.hashCode();
        }

        public final String toString() {
            // Prints under the label Page, not PageState.
            return "Page(page=" + this.page + ")";
        }
    }

    public static final class ReviewDialog extends HomeState {
        /**
         * This value is stored as given with no range check, so zero or negative counts are kept.
         */
        public final int completedActionsCount;

        public ReviewDialog(int completedActionsCount) {
            this.completedActionsCount = completedActionsCount;
        }

        public final String toString() {
            return "ReviewDialog(completedActionsCount=" + this.completedActionsCount + ")";
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomeState.ReviewDialog)) {
                return false;
            }
            HomeState.ReviewDialog reviewDialog = (HomeState.ReviewDialog) other;
            // Two review dialogs are equal exactly when their counts match, so ReviewDialog(3)
            // equals any other ReviewDialog(3) and not ReviewDialog(4).
            return completedActionsCount == reviewDialog.completedActionsCount;
        }

        public final int hashCode() {
            return Integer.hashCode(this.completedActionsCount);
        }
    }

    public static final class Idle extends HomeState {
        /**
         * There is no equals override, so a freshly built Idle would not equal this INSTANCE, and
         * code must reuse the singleton.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Dismissed extends HomeState {
        /**
         * Compared by identity like Idle, so only this INSTANCE matches itself.
         */
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class GoalStartedDialog extends HomeState {
        public final int actionCount;
        public final String badgeUrl;
        public final String goalName;
        public final int bonusLeaves;
        /**
         * The constructor accepts only an OpenGoalAction here and does not null-check it, yet
         * hashCode calls viewGoal.hashCode(), so callers must pass a non-null action.
         */
        public final Function0<Unit> viewGoal;

        public GoalStartedDialog(String goalName, int actionCount, int bonusLeaves, String badgeUrl, OpenGoalAction viewGoal) {
            super();
            Intrinsics.checkNotNullParameter(goalName, "goalName");
            Intrinsics.checkNotNullParameter(badgeUrl, "badgeUrl");
            this.goalName = goalName;
            this.actionCount = actionCount;
            this.bonusLeaves = bonusLeaves;
            this.badgeUrl = badgeUrl;
            this.viewGoal = viewGoal;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomeState.GoalStartedDialog)) {
                return false;
            }
            HomeState.GoalStartedDialog goalStartedDialog = (GoalStartedDialog) other;
            // Fields are compared one by one and the first mismatch returns false. viewGoal is
            // compared through its own equals, so two dialogs holding separately built actions are
            // equal only if that equals says so.
            if (!Intrinsics.areEqual(this.goalName, goalStartedDialog.goalName)) {
                return false;
            }
            if (actionCount != goalStartedDialog.actionCount) {
                return false;
            }
            if (bonusLeaves != goalStartedDialog.bonusLeaves) {
                return false;
            }
            if (!Intrinsics.areEqual(this.badgeUrl, goalStartedDialog.badgeUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.viewGoal, goalStartedDialog.viewGoal)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Starts from goalName times 31, then folds in actionCount, bonusLeaves and badgeUrl
            // in that order with factor 31 each, and adds viewGoal's hash last. It reads the same
            // five fields that equals compares.
            int hash = goalName.hashCode() * 31;
            return viewGoal.hashCode() + HashCombiner.combineHash(this.badgeUrl, HashUtils.combineHash(bonusLeaves, HashUtils.combineHash(actionCount, hash, 31), 31), 31);
        }

        public final String toString() {
            return "GoalStartedDialog(goalName=" + this.goalName + ", actionCount=" + this.actionCount + ", bonusLeaves=" + this.bonusLeaves + ", badgeUrl=" + this.badgeUrl + ", viewGoal=" + this.viewGoal + ")";
        }
    }

    public static final class GoalCompletedDialog extends HomeState {
        public final String badgeUrl;
        public final String goalName;
        /**
         * Neither callback is null-checked in the constructor, but hashCode dereferences both, so
         * both must be non-null.
         */
        public final Function0<Unit> share;
        public final Function0<Unit> viewAchievements;

        public GoalCompletedDialog(String goalName, String badgeUrl, ShowAchievementsAction viewAchievements, ShareGoalAction share) {
            super();
            Intrinsics.checkNotNullParameter(goalName, "goalName");
            Intrinsics.checkNotNullParameter(badgeUrl, "badgeUrl");
            this.goalName = goalName;
            this.badgeUrl = badgeUrl;
            this.viewAchievements = viewAchievements;
            this.share = share;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomeState.GoalCompletedDialog)) {
                return false;
            }
            HomeState.GoalCompletedDialog goalCompletedDialog = (GoalCompletedDialog) other;
            // Compares goalName, then badgeUrl, then both callbacks, and stops at the first
            // difference.
            if (!Intrinsics.areEqual(this.goalName, goalCompletedDialog.goalName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.badgeUrl, goalCompletedDialog.badgeUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.viewAchievements, goalCompletedDialog.viewAchievements)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.share, goalCompletedDialog.share)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hash = goalName.hashCode() * 31;
            // Computed as (viewAchievements hash plus badgeUrl folded into goalName*31) times 31,
            // plus the share hash, which covers the same four fields that equals checks.
            return share.hashCode() + ((viewAchievements.hashCode() + HashCombiner.combineHash(this.badgeUrl, hash, 31)) * 31);
        }

        public final String toString() {
            return "GoalCompletedDialog(goalName=" + this.goalName + ", badgeUrl=" + this.badgeUrl + ", viewAchievements=" + this.viewAchievements + ", share=" + this.share + ")";
        }
    }
}
