/*
 * Holds the value types that make up the profile screen, each a subclass of Outcome with the
 * equality, hashing and text form of a data class. Each type stores its constructor arguments
 * directly, lists included, so a list passed in stays shared with the caller. equals compares
 * every field, using Intrinsics.areEqual for lists and strings so nulls compare without throwing,
 * and hashCode folds the same fields with the factor 31, so equal instances hash alike.
 */
package app.profile;

import app.core5.Outcome;
import app.items.BadgeGoalItem;
import app.items.CalendarItem;
import app.items.CompletedActionItem;
import app.items.LeavesByCategoryItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileScreenState extends Outcome {

    /**
     * Wraps the calendar cells; two Activity values are equal when their lists hold equal items in
     * the same order, per the List contract.
     */
    public static final class Activity extends ProfileScreenState {
        public final List<CalendarItem> calendarItems;

        /**
         * Takes an ArrayList although the field is a List, so callers must build an ArrayList; the
         * other list-holding constructors here do the same.
         */
        public Activity(ArrayList list) {
            this.calendarItems = list;
        }

        public String toString() {
            return "Activity(calendarItems=" + this.calendarItems + ')';
        }

        public int hashCode() {
            return this.calendarItems.hashCode();
        }

        /**
         * Identity short-circuits to true; otherwise a non-Activity or a different list ends in
         * false, and everything else falls through to true.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Activity)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.calendarItems, ((Activity) obj).calendarItems)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Two counters shown as a summary; hashCode is actionsCount times 31 plus leavesCount, so (2,
     * 5) hashes to 67 and (0, 67) collides with it, which equals still tells apart.
     */
    public static final class ActivitySummary extends ProfileScreenState {
        public final int actionsCount;
        public final int leavesCount;

        public ActivitySummary(int i, int i2) {
            this.actionsCount = i;
            this.leavesCount = i2;
        }

        public String toString() {
            return "ActivitySummary(actionsCount=" + this.actionsCount + ", leavesCount=" + this.leavesCount + ')';
        }

        public int hashCode() {
            return (Integer.hashCode(this.actionsCount) * 31) + Integer.hashCode(this.leavesCount);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ActivitySummary)) {
                    return false;
                }
                ActivitySummary activitySummary = (ActivitySummary) obj;
                if (this.actionsCount != activitySummary.actionsCount || this.leavesCount != activitySummary.leavesCount) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Constructor order is count, totalCount, list; in ProfileActivityMapper the list holds at
     * most three items unless its flag is set, while count is the full list size.
     */
    public static final class CompletedActions extends ProfileScreenState {
        public final List<CompletedActionItem> actions;
        public final int count;
        public final int totalCount;

        public CompletedActions(int i, int i2, ArrayList list) {
            this.count = i;
            this.totalCount = i2;
            this.actions = list;
        }

        public String toString() {
            return "CompletedActions(count=" + this.count + ", totalCount=" + this.totalCount + ", actions=" + this.actions + ')';
        }

        /**
         * Folds count, then totalCount, then the list hash: for count 5 and totalCount 7 the
         * prefix is (5 × 31 + 7) × 31 = 5022 before the list hash is added.
         */
        public int hashCode() {
            return (((Integer.hashCode(this.count) * 31) + Integer.hashCode(this.totalCount)) * 31) + this.actions.hashCode();
        }

        /**
         * The ints are compared first, so differing counts return false without walking the lists.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompletedActions)) {
                return false;
            }
            CompletedActions completedActions = (CompletedActions) obj;
            if (this.count != completedActions.count) {
                return false;
            }
            if (this.totalCount != completedActions.totalCount) {
                return false;
            }
            return Intrinsics.areEqual(this.actions, completedActions.actions);
        }
    }

    /**
     * Total leaves plus a per-category breakdown; the total is stored as given and is not
     * recomputed from the list.
     */
    public static final class LeavesEarned extends ProfileScreenState {
        public final List<LeavesByCategoryItem> leavesByCategory;
        public final int totalLeavesEarned;

        public LeavesEarned(int i, ArrayList list) {
            this.totalLeavesEarned = i;
            this.leavesByCategory = list;
        }

        public String toString() {
            return "LeavesEarned(totalLeavesEarned=" + this.totalLeavesEarned + ", leavesByCategory=" + this.leavesByCategory + ')';
        }

        public int hashCode() {
            return (Integer.hashCode(this.totalLeavesEarned) * 31) + this.leavesByCategory.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LeavesEarned)) {
                return false;
            }
            LeavesEarned leavesEarned = (LeavesEarned) obj;
            if (this.totalLeavesEarned != leavesEarned.totalLeavesEarned) {
                return false;
            }
            return Intrinsics.areEqual(this.leavesByCategory, leavesEarned.leavesByCategory);
        }
    }

    /**
     * Constructor order is username, profileImageUrl, initials, joinedDate, location, isPremium,
     * leavesThisMonth; the string parameters are unnamed, so swapping two of them compiles
     * silently.
     */
    public static final class ProfileInfo extends ProfileScreenState {
        public final boolean isPremium;
        public final int leavesThisMonth;
        public final String initials;
        public final String joinedDate;
        public final String location;
        public final String profileImageUrl;
        public final String username;

        public ProfileInfo(String str, String str2, String str3, String str4, String str5, boolean z, int i) {
            super();
            this.username = str;
            this.profileImageUrl = str2;
            this.initials = str3;
            this.joinedDate = str4;
            this.location = str5;
            this.isPremium = z;
            this.leavesThisMonth = i;
        }

        public String toString() {
            return "ProfileInfo(username=" + this.username + ", profileImageUrl=" + this.profileImageUrl + ", initials=" + this.initials + ", joinedDate=" + this.joinedDate + ", location=" + this.location + ", isPremium=" + this.isPremium + ", leavesThisMonth=" + this.leavesThisMonth + ')';
        }

        public int hashCode() {
            // Only profileImageUrl is treated as nullable here, hashing to 0 when null; username,
            // initials, joinedDate and location are dereferenced directly, so a null in any of
            // them makes hashCode throw a NullPointerException.
            int hashCode = this.username.hashCode() * 31;
            String str = this.profileImageUrl;
            int result = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            result = (result + this.initials.hashCode()) * 31;
            result = (result + this.joinedDate.hashCode()) * 31;
            result = (result + this.location.hashCode()) * 31;
            // The boolean adds 1 or 0 before the last multiply, the same way SubscriptionUpsell
            // hashes its flags.
            return ((result + (this.isPremium ? 1 : 0)) * 31) + Integer.hashCode(this.leavesThisMonth);
        }

        /**
         * Fields are compared in constructor order; areEqual lets a null profileImageUrl equal
         * another null.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProfileInfo)) {
                return false;
            }
            ProfileInfo profileInfo = (ProfileInfo) obj;
            if (!Intrinsics.areEqual(this.username, profileInfo.username)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.profileImageUrl, profileInfo.profileImageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.initials, profileInfo.initials)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.joinedDate, profileInfo.joinedDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, profileInfo.location)) {
                return false;
            }
            if (this.isPremium != profileInfo.isPremium) {
                return false;
            }
            return this.leavesThisMonth == profileInfo.leavesThisMonth;
        }
    }

    /**
     * A badge count with its items; the constructor does not check that count matches the size of
     * the list.
     */
    public static final class RecentBadges extends ProfileScreenState {
        public final int count;
        public final List<BadgeGoalItem> items;

        public RecentBadges(int i, ArrayList list) {
            this.count = i;
            this.items = list;
        }

        public String toString() {
            return "RecentBadges(count=" + this.count + ", items=" + this.items + ')';
        }

        public int hashCode() {
            return (Integer.hashCode(this.count) * 31) + this.items.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecentBadges)) {
                return false;
            }
            RecentBadges recentBadges = (RecentBadges) obj;
            if (this.count != recentBadges.count) {
                return false;
            }
            return Intrinsics.areEqual(this.items, recentBadges.items);
        }
    }

    /**
     * Two flags for the subscription prompt, in constructor order isVisible then
     * isFreeTrialAvailable.
     */
    public static final class SubscriptionUpsell extends ProfileScreenState {
        public final boolean isFreeTrialAvailable;
        public final boolean isVisible;

        public SubscriptionUpsell(boolean z, boolean z2) {
            this.isVisible = z;
            this.isFreeTrialAvailable = z2;
        }

        public String toString() {
            return "SubscriptionUpsell(isVisible=" + this.isVisible + ", isFreeTrialAvailable=" + this.isFreeTrialAvailable + ')';
        }

        /**
         * Hash values by case: (false, false) 0, (false, true) 1, (true, false) 31, (true, true)
         * 32, so the four states hash differently.
         */
        public int hashCode() {
            return ((this.isVisible ? 1 : 0) * 31) + (this.isFreeTrialAvailable ? 1 : 0);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionUpsell)) {
                return false;
            }
            SubscriptionUpsell subscriptionUpsell = (SubscriptionUpsell) obj;
            return this.isVisible == subscriptionUpsell.isVisible && this.isFreeTrialAvailable == subscriptionUpsell.isFreeTrialAvailable;
        }
    }
}
