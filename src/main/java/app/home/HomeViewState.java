/*
 * Defines the home screen's state as small immutable value types under one abstract root that
 * extends Outcome, each carrying the data for one section of the screen. Every type with fields
 * overrides equals, hashCode and toString field by field, so equal content gives equal objects and
 * equal hashes. Banner and Celebration group alternative forms of one section. Hidden and Empty
 * are field-less singletons with no equality overrides of their own. Lists are stored by reference
 * as passed, so they must be non-null and should not be changed afterwards.
 */
package app.home;

import app.core5.Outcome;
import app.domain.Action;
import app.domain.HashCombiner;
import app.domain.ImpactMessage;
import app.domain.StringBuilders;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.items.ActionItem;
import app.items.ActiveActionItem;
import app.items.GoalItem;
import app.items.HashUtils;
import app.items.NotificationItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.TextFormatter;

/**
 * Carries no fields of its own; all data lives in the nested variants.
 */
public abstract class HomeViewState extends Outcome {

    /**
     * profileImageUrl is the only field allowed to be null: hashCode maps a null URL to 0, and
     * equals compares it null-safely.
     */
    public static final class ProfileImage extends HomeViewState {
        public final String profileImageUrl;
        public final String initials;
        public final boolean isPremiumUser;
        public final int leavesThisMonth;

        /**
         * Argument order differs from field order: the int third is leavesThisMonth and the
         * boolean fourth is isPremiumUser, which matches the call in ProfileImageMapper.
         */
        public ProfileImage(String str, String initials, int i, boolean z) {
            Intrinsics.checkNotNullParameter(initials, "initials");
            this.profileImageUrl = str;
            this.initials = initials;
            this.isPremiumUser = z;
            this.leavesThisMonth = i;
        }

        public final int hashCode() {
            String str = this.profileImageUrl;
            // With a null URL the seed passed to combineHash is 0 * 31 = 0. The combined value,
            // plus 1 for a premium user, is multiplied by 31, and leavesThisMonth is then added
            // as-is because Integer.hashCode returns the int itself.
            return Integer.hashCode(this.leavesThisMonth) + ((HashCombiner.combineHash(this.initials, (str == null ? 0 : str.hashCode()) * 31, 31) + (this.isPremiumUser ? 1 : 0)) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ProfileImage(profileImageUrl=");
            sb.append(this.profileImageUrl);
            sb.append(", initials=");
            sb.append(this.initials);
            sb.append(", isPremiumUser=");
            sb.append(this.isPremiumUser);
            sb.append(", leavesThisMonth=");
            // The last field and the closing parenthesis go to TextFormatter.appendIntAndChar,
            // whose result is the returned string.
            return TextFormatter.appendIntAndChar(sb, this.leavesThisMonth, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProfileImage)) {
                return false;
            }
            ProfileImage profileImage = (ProfileImage) obj;
            // Two instances whose URLs are both null count as equal here, because areEqual treats
            // two nulls as a match.
            return Intrinsics.areEqual(this.profileImageUrl, profileImage.profileImageUrl) && Intrinsics.areEqual(this.initials, profileImage.initials) && this.isPremiumUser == profileImage.isPremiumUser && this.leavesThisMonth == profileImage.leavesThisMonth;
        }
    }

    /**
     * Equality and hash depend only on count, so LeafCount(7) equals any other LeafCount(7) and
     * hashes to 7.
     */
    public static final class LeafCount extends HomeViewState {
        public final int count;

        public LeafCount(int i) {
            this.count = i;
        }

        public final String toString() {
            return TextFormatter.appendIntAndChar(new StringBuilder("LeafCount(count="), this.count, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof LeafCount && this.count == ((LeafCount) obj).count;
        }

        public final int hashCode() {
            return Integer.hashCode(this.count);
        }
    }

    /**
     * Sub-state for dynamic banners (Greeting or Partner).
     */
    public static abstract class Banner extends HomeViewState {

        public static final class Greeting extends Banner {
            public final String name;

            /**
             * A null name is rejected here, which is what lets hashCode call name.hashCode()
             * without a guard.
             */
            public Greeting(String str) {
                Intrinsics.checkNotNullParameter(str, "name");
                this.name = str;
            }

            public final String toString() {
                return StringBuilders.appendSuffixed(new StringBuilder("Greeting(name="), this.name, ')');
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Greeting)) {
                    return false;
                }
                return Intrinsics.areEqual(this.name, ((Greeting) obj).name);
            }

            public final int hashCode() {
                return this.name.hashCode();
            }
        }

        public static final class Partner extends Banner {
            public final String imageUrl;

            /**
             * The non-null check is what keeps hashCode and toString from failing on imageUrl.
             */
            public Partner(String str) {
                Intrinsics.checkNotNullParameter(str, "imageUrl");
                this.imageUrl = str;
            }

            public final String toString() {
                return StringBuilders.appendSuffixed(new StringBuilder("Partner(imageUrl="), this.imageUrl, ')');
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Partner)) {
                    return false;
                }
                return Intrinsics.areEqual(this.imageUrl, ((Partner) obj).imageUrl);
            }

            public final int hashCode() {
                return this.imageUrl.hashCode();
            }
        }
    }

    /**
     * Sub-state for the celebration.
     */
    public static abstract class Celebration extends HomeViewState {

        /**
         * Stateless singleton. It declares no equals or hashCode, so code should use INSTANCE
         * rather than a new instance.
         */
        public static final class Hidden extends Celebration {
            public static final Hidden INSTANCE = new Hidden();
        }

        /**
         * Visible celebration state; {@code keep} is always true.
         */
        public static final class ShowCelebration extends Celebration {
            public final String firstName;
            public final String title;
            public final String leafValue;
            public final ImpactMessage impactMessage;
            public final boolean showKeepCheckbox;
            public final boolean keep;
            /**
             * complete receives a Boolean and share takes no argument. Neither is null-checked by
             * the constructor, yet hashCode calls hashCode on both, so both must be non-null.
             */
            public final Function1<Boolean, Unit> complete;
            public final Function0<Unit> share;

            public ShowCelebration(String firstName, String title, String leafValue, ImpactMessage impactMessage, boolean showKeepCheckbox, Function1<Boolean, Unit> complete, Function0<Unit> share) {
                Intrinsics.checkNotNullParameter(firstName, "firstName");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(leafValue, "leafValue");
                Intrinsics.checkNotNullParameter(impactMessage, "impactMessage");
                this.firstName = firstName;
                this.title = title;
                this.leafValue = leafValue;
                this.impactMessage = impactMessage;
                this.showKeepCheckbox = showKeepCheckbox;
                this.keep = true;
                this.complete = complete;
                this.share = share;
            }

            public final int hashCode() {
                // firstName, title and leafValue are folded in turn through combineHash, and
                // impactMessage is added. Then each boolean and each callback is appended after a
                // multiply by 31.
                return this.share.hashCode() + ((this.complete.hashCode() + ((((((this.impactMessage.hashCode() + HashCombiner.combineHash(this.leafValue, HashCombiner.combineHash(this.title, this.firstName.hashCode() * 31, 31), 31)) * 31) + (this.showKeepCheckbox ? 1 : 0)) * 31) + (this.keep ? 1 : 0)) * 31)) * 31);
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowCelebration)) {
                    return false;
                }
                ShowCelebration showCelebration = (ShowCelebration) obj;
                // The callbacks are compared with their own equals. Two states built with
                // different lambda instances therefore differ even when every text field matches,
                // unless those function objects define value equality.
                return Intrinsics.areEqual(this.firstName, showCelebration.firstName) && Intrinsics.areEqual(this.title, showCelebration.title) && Intrinsics.areEqual(this.leafValue, showCelebration.leafValue) && Intrinsics.areEqual(this.impactMessage, showCelebration.impactMessage) && this.showKeepCheckbox == showCelebration.showKeepCheckbox && this.keep == showCelebration.keep && Intrinsics.areEqual(this.complete, showCelebration.complete) && Intrinsics.areEqual(this.share, showCelebration.share);
            }

            public final String toString() {
                return "Show(firstName=" + this.firstName + ", title=" + this.title + ", leafValue=" + this.leafValue + ", impactMessage=" + this.impactMessage + ", showKeepCheckbox=" + this.showKeepCheckbox + ", keep=" + this.keep + ", complete=" + this.complete + ", share=" + this.share + ')';
            }
        }
    }

    /**
     * Sub-state for the Notification list.
     */
    public static final class Notifications extends HomeViewState {
        public final List<NotificationItem> notifications;

        public Notifications(List<NotificationItem> arrayList) {
            // The list reference is kept without a copy, so later changes to that list alter this
            // state's equals and hashCode. It must be non-null because hashCode dereferences it.
            this.notifications = arrayList;
        }

        public final String toString() {
            return StringBuilders.appendSuffixed(new StringBuilder("Notifications(notifications="), this.notifications, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // List equality is element by element and order-sensitive, per the java.util.List
            // contract.
            return obj instanceof Notifications && Intrinsics.areEqual(this.notifications, ((Notifications) obj).notifications);
        }

        public final int hashCode() {
            return this.notifications.hashCode();
        }
    }

    /**
     * Sub-state for the "Daily Challenge" card.
     */
    public static final class DailyChallenge extends HomeViewState {
        public final Action action;
        public final int completionCount;
        public final boolean isCompleted;
        public final boolean isCompletionCountVisible;

        /**
         * Only action is null-checked; the count and both flags are primitives.
         */
        public DailyChallenge(Action action, int i, boolean z, boolean z2) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
            this.completionCount = i;
            this.isCompleted = z;
            this.isCompletionCountVisible = z2;
        }

        public final int hashCode() {
            // The action hash times 31 seeds a combine with completionCount. That result, plus 1
            // if completed, is multiplied by 31, and 1 more is added if the count is visible.
            return (this.isCompletionCountVisible ? 1 : 0) + ((HashUtils.combineHash(this.completionCount, this.action.hashCode() * 31, 31) + (this.isCompleted ? 1 : 0)) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("DailyChallenge(action=");
            sb.append(this.action);
            sb.append(", completionCount=");
            sb.append(this.completionCount);
            sb.append(", isCompleted=");
            sb.append(this.isCompleted);
            sb.append(", isCompletionCountVisible=");
            return StringBuilders.appendSuffixed(sb, this.isCompletionCountVisible, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DailyChallenge)) {
                return false;
            }
            DailyChallenge dailyChallenge = (DailyChallenge) obj;
            return Intrinsics.areEqual(this.action, dailyChallenge.action) && this.completionCount == dailyChallenge.completionCount && this.isCompleted == dailyChallenge.isCompleted && this.isCompletionCountVisible == dailyChallenge.isCompletionCountVisible;
        }
    }

    /**
     * Sub-state for the "Active Actions" section.
     */
    public static final class ActiveActions extends HomeViewState {
        /**
         * count is not derived from actions.size() here. Both take part in equality, so the two
         * values can differ.
         */
        public final int count;
        public final List<ActiveActionItem> actions;

        public ActiveActions(int i, List<ActiveActionItem> arrayList) {
            this.count = i;
            this.actions = arrayList;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ActiveActions(count=");
            sb.append(this.count);
            sb.append(", actions=");
            return StringBuilders.appendSuffixed(sb, this.actions, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActiveActions)) {
                return false;
            }
            ActiveActions activeActions = (ActiveActions) obj;
            return this.count == activeActions.count && Intrinsics.areEqual(this.actions, activeActions.actions);
        }

        public final int hashCode() {
            // For count 2 and an empty list, the empty List hash is 1, plus 2 * 31 = 62, giving
            // 63.
            return this.actions.hashCode() + (Integer.hashCode(this.count) * 31);
        }
    }

    /**
     * Sub-state for the Recommended list.
     */
    public static final class Recommended extends HomeViewState {
        public final List<ActionItem> items;

        /**
         * The list is stored as passed; equality and hash follow its elements in order.
         */
        public Recommended(List<ActionItem> arrayList) {
            this.items = arrayList;
        }

        public final String toString() {
            return StringBuilders.appendSuffixed(new StringBuilder("Recommended(items="), this.items, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Recommended && Intrinsics.areEqual(this.items, ((Recommended) obj).items);
        }

        public final int hashCode() {
            return this.items.hashCode();
        }
    }

    /**
     * Sub-state for the "Repeating Actions" section.
     */
    public static final class RepeatingActions extends HomeViewState {
        /**
         * When built by RepeatingActionsMapper, totalCount is the size of the full list while
         * actions may hold only its first five entries. showMoreVisible is then true exactly when
         * that cut was made.
         */
        public final int totalCount;
        public final List<ActionItem> actions;
        public final boolean showMoreVisible;

        public RepeatingActions(int i, List<ActionItem> actions, boolean z) {
            this.totalCount = i;
            this.actions = actions;
            this.showMoreVisible = z;
        }

        public final int hashCode() {
            int iCombineHash = HashCombiner.combineHash(this.actions, Integer.hashCode(this.totalCount) * 31, 31);
            // The boolean is added to the combined value directly, with no further multiply by 31
            // before it.
            return (this.showMoreVisible ? 1 : 0) + iCombineHash;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RepeatingActions(totalCount=");
            sb.append(this.totalCount);
            sb.append(", actions=");
            sb.append(this.actions);
            sb.append(", showMoreVisible=");
            return StringBuilders.appendSuffixed(sb, this.showMoreVisible, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RepeatingActions)) {
                return false;
            }
            RepeatingActions repeatingActions = (RepeatingActions) obj;
            return this.totalCount == repeatingActions.totalCount && Intrinsics.areEqual(this.actions, repeatingActions.actions) && this.showMoreVisible == repeatingActions.showMoreVisible;
        }
    }


    /**
     * Sub-state for the "Active Goals" section.
     */
    public static final class ActiveGoals extends HomeViewState {
        /**
         * As in ActiveActions, count is stored apart from goals and both decide equality.
         */
        public final int count;
        public final List<GoalItem> goals;

        public ActiveGoals(int i, List<GoalItem> arrayList) {
            this.count = i;
            this.goals = arrayList;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ActiveGoals(count=");
            sb.append(this.count);
            sb.append(", goals=");
            return StringBuilders.appendSuffixed(sb, this.goals, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActiveGoals)) {
                return false;
            }
            ActiveGoals activeGoals = (ActiveGoals) obj;
            return this.count == activeGoals.count && Intrinsics.areEqual(this.goals, activeGoals.goals);
        }

        public final int hashCode() {
            // An empty goal list (hash 1) with count 0 hashes to 1.
            return this.goals.hashCode() + (Integer.hashCode(this.count) * 31);
        }
    }

    /**
     * Single-flag state; hashCode is 1 for true and 0 for false, and equality compares only the
     * flag.
     */
    public static final class Transient extends HomeViewState {
        public final boolean isTransient;

        public Transient(boolean z) {
            this.isTransient = z;
        }

        public final String toString() {
            return StringBuilders.appendSuffixed(new StringBuilder("Transient(isTransient="), this.isTransient, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Transient && this.isTransient == ((Transient) obj).isTransient;
        }

        public final int hashCode() {
            return this.isTransient ? 1 : 0;
        }
    }

    /**
     * Field-less singleton like Celebration.Hidden; use INSTANCE.
     */
    public static final class Empty extends HomeViewState {
        public static final Empty INSTANCE = new Empty();
    }
}
