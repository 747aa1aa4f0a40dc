/*
 * Immutable view states for a goal's details screen, each a subclass of Outcome: Details carries
 * the goal's texts, image links and two counts, Actions carries completed and total counts with
 * the action items, and Transient carries a single flag. Each class defines value equality over
 * all of its fields, a hash built from the same fields and a toString in the form
 * Name(field=value, ...), so states with equal contents compare equal.
 */
package app.details;

import app.core5.Outcome;
import app.domain.HashCombiner;
import app.domain.StringBuilders;
import app.items.GoalActionItem;
import app.items.HashUtils;
import app.util.TextFormatter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class GoalDetailsViewState extends Outcome {

    /**
     * All four string fields are checked non-null in the constructor, which lets hashCode call
     * name.hashCode without a null test.
     */
    public static final class Details extends GoalDetailsViewState {

        public final String name;

        public final String description;

        public final String imageUrl;

        public final String badgeUrl;

        public final int actionsCount;

        public final int leavesCount;


        public Details(String name, String description, String imageUrl, String badgeUrl, int actionsCount, int leavesCount) {

            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(badgeUrl, "badgeUrl");

            this.name = name;

            this.description = description;

            this.imageUrl = imageUrl;

            this.badgeUrl = badgeUrl;

            this.actionsCount = actionsCount;

            this.leavesCount = leavesCount;

        }


        @Override
        public final int hashCode() {

            // Fields are folded in the order name, description, imageUrl, badgeUrl, actionsCount,
            // leavesCount, with 31 handed to each helper as multiplier; reordering would change
            // every hash, though equal objects still hash alike since equals compares the same six
            // fields.
            int hashCode = this.name.hashCode();

            int descriptionHash = HashCombiner.combineHash(this.description, hashCode * 31, 31);

            int imageUrlHash = HashCombiner.combineHash(this.imageUrl, descriptionHash, 31);

            int badgeUrlHash = HashCombiner.combineHash(this.badgeUrl, imageUrlHash, 31);

            // leavesCount enters last by plain addition rather than through a helper.
            return Integer.hashCode(leavesCount) + HashUtils.combineHash(actionsCount, badgeUrlHash, 31);
        }


        @Override
        public final String toString() {

            StringBuilder stringBuilder = new StringBuilder("Details(name=");

            final String name = this.name;

            stringBuilder.append(name);

            stringBuilder.append(", description=");

            final String description = this.description;

            stringBuilder.append(description);

            stringBuilder.append(", imageUrl=");

            final String imageUrl = this.imageUrl;

            stringBuilder.append(imageUrl);

            stringBuilder.append(", badgeUrl=");

            final String badgeUrl = this.badgeUrl;

            // The helper gets the builder, leavesCount and the closing parenthesis and returns the
            // finished text.
            return TextFormatter.appendIntAndChar(stringBuilder.append(badgeUrl).append(", actionsCount=").append(actionsCount).append(", leavesCount="), leavesCount, ')');
        }


        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            // instanceof rejects null and any other GoalDetailsViewState subclass.
            if (!(other instanceof Details)) {
                return false;
            }

            Details details = (Details) other;

            String otherName = details.name;

            if (!Intrinsics.areEqual(this.name, otherName)) {
                return false;
            }

            final String otherDescription = details.description;

            if (!Intrinsics.areEqual(this.description, otherDescription)) {
                return false;
            }

            final String otherImageUrl = details.imageUrl;

            if (!Intrinsics.areEqual(this.imageUrl, otherImageUrl)) {
                return false;
            }

            final String otherBadgeUrl = details.badgeUrl;

            if (!Intrinsics.areEqual(this.badgeUrl, otherBadgeUrl)) {
                return false;
            }

            if (this.actionsCount != details.actionsCount) {
                return false;
            }

            // Reached only when every earlier field matched; the first difference returns false.
            return this.leavesCount == details.leavesCount;

        }

    }

    /**
     * Holds the counts separately from items, so equality depends on the counts as well as on the
     * list contents.
     */
    public static final class Actions extends GoalDetailsViewState {

        public final int completedCount;

        public final int totalCount;

        public final List<GoalActionItem> items;

        public Actions(int completedCount, int totalCount, List<GoalActionItem> items) {

            Intrinsics.checkNotNullParameter(items, "items");

            this.completedCount = completedCount;

            this.totalCount = totalCount;

            this.items = items;

        }


        @Override
        public final int hashCode() {

            // Combines completedCount, then totalCount, then adds the list's hash, which depends
            // on the items' own hashCode.
            return this.items.hashCode() + HashUtils.combineHash(this.totalCount, Integer.hashCode(this.completedCount) * 31, 31);
        }


        @Override
        public final String toString() {

            StringBuilder stringBuilder = new StringBuilder("Actions(completedCount=");

            stringBuilder.append(this.completedCount);

            stringBuilder.append(", totalCount=");

            stringBuilder.append(this.totalCount);

            stringBuilder.append(", items=");

            final List list = this.items;

            // The helper receives the builder, the list and the closing parenthesis and returns
            // the finished text.
            return StringBuilders.appendSuffixed(stringBuilder, list, ')');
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

            if (this.completedCount != actions.completedCount) {
                return false;
            }

            if (this.totalCount != actions.totalCount) {
                return false;
            }

            final List list = actions.items;

            // Intrinsics.areEqual compares the lists with equals, so two Actions match only with
            // equal items in the same order.
            return Intrinsics.areEqual(this.items, list);

        }

    }

    /**
     * Carries one flag and nothing else; two instances with the same flag are equal.
     */
    public static final class Transient extends GoalDetailsViewState {

        public final boolean isTransient;

        public Transient(boolean isTransient) {

            this.isTransient = isTransient;

        }


        @Override
        public final String toString() {

            // Builds the text inline rather than through a helper, giving for example
            // Transient(isTransient=true).
            return new StringBuilder("Transient(isTransient=").append(this.isTransient).append(')').toString();
        }


        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            if (!(other instanceof Transient)) {
                return false;
            }

            Transient transientState = (Transient) other;

            return this.isTransient == transientState.isTransient;
        }


        @Override
        public final int hashCode() {

            final boolean isTransient = this.isTransient;

            // Hash is 1 for true and 0 for false, which agrees with equals comparing only the
            // flag.
            return isTransient ? 1 : 0;
        }

    }

}
