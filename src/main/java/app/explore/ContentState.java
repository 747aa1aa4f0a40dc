/*
 * Defines the states a ContentState presenter works with. Each is a value type whose equals and
 * hashCode compare its fields rather than identity. ActionsState groups an idle case and a
 * partner-actions case. Trending, Recommended, Popular, Goals and Categories carry item lists, and
 * Transient carries one flag. Because equality is by value, two states built from equal lists
 * compare equal even when they are different objects.
 */
package app.explore;

import app.core5.Outcome;
import app.items.ActionItem;
import app.items.CategoryItem;
import app.items.GoalItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ContentState extends Outcome {

    /**
     * It is nested under ContentState, so a check for ContentState also matches both of its cases.
     */
    public static abstract class ActionsState extends ContentState {

        /**
         * Idle has no fields and no equals override, so equality is identity. Only INSTANCE
         * matches INSTANCE; a separately constructed Idle would not.
         */
        public static final class Idle extends ActionsState {
            public static final Idle INSTANCE = new Idle();
        }

        /**
         * Pairs a partner name with its action items. partnerName must be non-null, while items is
         * stored without a check.
         */
        public static final class Actions extends ActionsState {
            public final String partnerName;
            public final List<ActionItem> items;

            public Actions(String partnerName2, List<ActionItem> items2) {
                Intrinsics.checkNotNullParameter(partnerName2, "partnerName");
                this.partnerName = partnerName2;
                this.items = items2;
            }

            @Override
            public final String toString() {
                return "Actions(partnerName=" + this.partnerName + ", items=" + this.items + ')';
            }

            @Override
            public final int hashCode() {
                // Combines the two field hashes with the factor 31. For partnerName "A" (hash 65)
                // and an empty list (hash 1), the result is 65 * 31 + 1 = 2016.
                int result = this.partnerName.hashCode();
                return (result * 31) + this.items.hashCode();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Actions)) {
                    return false;
                }
                Actions actions = (Actions) other;
                // Intrinsics.areEqual handles null, so two Actions whose items are both null
                // compare equal here.
                if (!Intrinsics.areEqual((Object) this.partnerName, (Object) actions.partnerName) || !Intrinsics.areEqual((Object) this.items, (Object) actions.items)) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Trending, Recommended and Popular share one shape, a single list of ActionItem. equals tells
     * them apart by class even when their lists are equal.
     */
    public static final class Trending extends ContentState {
        public final List<ActionItem> items;

        public Trending(List<ActionItem> items2) {
            this.items = items2;
        }

        @Override
        public final String toString() {
            return "Trending(items=" + this.items + ')';
        }

        @Override
        public final int hashCode() {
            // The hash is the list's own hash, so an empty list gives 1 for Trending, Recommended
            // and Popular alike.
            return this.items.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The type is checked before the lists, so a Recommended holding the same items is not
            // equal.
            if (!(other instanceof Trending) || !Intrinsics.areEqual((Object) this.items, (Object) ((Trending) other).items)) {
                return false;
            }
            return true;
        }
    }

    public static final class Recommended extends ContentState {
        public final List<ActionItem> items;

        public Recommended(List<ActionItem> items2) {
            this.items = items2;
        }

        @Override
        public final String toString() {
            return "Recommended(items=" + this.items + ')';
        }

        @Override
        public final int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Recommended) || !Intrinsics.areEqual((Object) this.items, (Object) ((Recommended) other).items)) {
                return false;
            }
            return true;
        }
    }

    public static final class Popular extends ContentState {
        public final List<ActionItem> items;

        public Popular(List<ActionItem> items2) {
            this.items = items2;
        }

        @Override
        public final String toString() {
            return "Popular(items=" + this.items + ')';
        }

        @Override
        public final int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Popular) || !Intrinsics.areEqual((Object) this.items, (Object) ((Popular) other).items)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Holds goal items plus a count kept as its own field. Equality needs both to match, and the
     * count is not derived from the list size here.
     */
    public static final class Goals extends ContentState {
        public final List<GoalItem> items;
        public final int totalCount;

        public Goals(List<GoalItem> items2, int totalCount2) {
            this.items = items2;
            this.totalCount = totalCount2;
        }

        @Override
        public final String toString() {
            return "Goals(items=" + this.items + ", totalCount=" + this.totalCount + ')';
        }

        @Override
        public final int hashCode() {
            // For example, an empty list (hash 1) with totalCount 4 gives 1 * 31 + 4 = 35.
            return (this.items.hashCode() * 31) + Integer.hashCode(this.totalCount);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Goals)) {
                return false;
            }
            Goals goals = (Goals) other;
            // Equal lists with different totals, such as 10 and 12, make two unequal states.
            if (!Intrinsics.areEqual((Object) this.items, (Object) goals.items) || this.totalCount != goals.totalCount) {
                return false;
            }
            return true;
        }
    }

    /**
     * Another single-list state, compared first by class and then by list.
     */
    public static final class Categories extends ContentState {
        public final List<CategoryItem> items;

        public Categories(List<CategoryItem> items2) {
            this.items = items2;
        }

        @Override
        public final String toString() {
            return "Categories(items=" + this.items + ')';
        }

        @Override
        public final int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Categories) || !Intrinsics.areEqual((Object) this.items, (Object) ((Categories) other).items)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Holds one flag, so true and false form two distinct, unequal states.
     */
    public static final class Transient extends ContentState {
        public final boolean isTransient;

        public Transient(boolean isTransient2) {
            this.isTransient = isTransient2;
        }

        @Override
        public final String toString() {
            return "Transient(isTransient=" + this.isTransient + ')';
        }

        @Override
        public final int hashCode() {
            // true yields 1 and false yields 0, unlike Boolean.hashCode, which yields 1231 and
            // 1237.
            boolean z = this.isTransient;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equal only when the other object is a Transient with the same flag.
            if (!(other instanceof Transient) || this.isTransient != ((Transient) other).isTransient) {
                return false;
            }
            return true;
        }
    }
}
