/*
 * Models the states a details screen can publish, as nested subclasses of DetailsState. Most carry
 * one value (a flag, an Action, an ImpactMessage, a list of items or an image URL), and two have
 * no fields and are singletons. Each value subclass overrides equals, hashCode and toString over
 * its own fields, so two states built from equal content compare equal and hash alike. States of
 * different subclasses never compare equal, because each equals begins with an instanceof check on
 * its own type. Dialog2 groups a shown dialog, which also carries two callbacks, with its
 * dismissed marker.
 */
package app.details;

import app.core5.Outcome;
import app.domain.Action;
import app.domain.ImpactMessage;
import app.domain.StringBuilders;
import app.items.ActionItem;
import app.items.CategoryItem;
import app.items.ExternalLinkItem;
import app.items.ProductItem;
import app.items.VideoItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DetailsState extends Outcome {

    /**
     * Holds one boolean; equality, hash and text form depend only on it, so two instances with the
     * same flag are interchangeable.
     */
    public static final /* data */ class SaveActionButton extends DetailsState {

        public final boolean isSaved;

        public SaveActionButton(boolean isSaved) {
            this.isSaved = isSaved;
        }

        @Override
        public String toString() {
            return new StringBuilder("SaveActionButton(isSaved=").append(this.isSaved).append(')').toString();
        }

        @Override
        public int hashCode() {
            // Yields 1 for true and 0 for false. The true case returns 1 directly, and in the
            // false branch the conditional always evaluates to 0, so only two hash values ever
            // occur.
            boolean saved = this.isSaved;
            if (!saved) {
                return saved ? 1 : 0;
            } else {
                return 1;
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SaveActionButton)) {
                return false;
            } else {
                SaveActionButton that = (SaveActionButton) other;
                return this.isSaved == that.isSaved;
            }
        }
    }

    /**
     * Pairs a count with a list of CategoryItem. The count is stored as given and is not derived
     * from the list here, so both take part in equality, and a count that differs from the list's
     * size is kept as is.
     */
    public static final /* data */ class Categories extends DetailsState {

        public final int count;
        public final List<CategoryItem> items;

        /**
         * Unlike the constructors that take an Action, this one does not null-check items.
         * hashCode calls items.hashCode(), so items must be non-null for hashing, while equals
         * tolerates null through Intrinsics.areEqual.
         */
        public Categories(int count, List items) {
            this.count = count;
            this.items = items;
        }

        @Override
        public String toString() {
            // Writes the prefix and the count, then hands the builder, the list and the closing
            // ')' to StringBuilders.appendSuffixed to finish the text.
            return StringBuilders.appendSuffixed(new StringBuilder("Categories(count=").append(this.count).append(", items="), this.items, ')');
        }

        @Override
        public int hashCode() {
            // Combines the two fields as count * 31 plus the list hash. For example, count 3 with
            // a list hashing to 10 gives 3 * 31 + 10 = 103.
            return Integer.hashCode(this.count) * 31 + this.items.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Categories)) {
                return false;
            } else {
                Categories that = (Categories) other;
                // The int count is compared first, so the list comparison runs only when the
                // counts match.
                if (this.count != that.count) {
                    return false;
                } else {
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on
                    // the first argument, so list element equality decides the result.
                    return Intrinsics.areEqual(this.items, that.items);
                }
            }
        }
    }

    /**
     * Holds one boolean with the same equality and hashing pattern as SaveActionButton; the two
     * types never compare equal to each other, even with the same flag.
     */
    public static final /* data */ class Transient extends DetailsState {

        public final boolean isTransient;

        public Transient(boolean isTransient) {
            this.isTransient = isTransient;
        }

        @Override
        public String toString() {
            return new StringBuilder("Transient(isTransient=").append(this.isTransient).append(')').toString();
        }

        @Override
        public int hashCode() {
            // Same two-value hash: 1 for true and 0 for false.
            boolean transientFlag = this.isTransient;
            if (!transientFlag) {
                return transientFlag ? 1 : 0;
            } else {
                return 1;
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Transient)) {
                return false;
            } else {
                Transient that = (Transient) other;
                return this.isTransient == that.isTransient;
            }
        }
    }

    /**
     * Singleton with no fields and no equals override, so equality is identity. Compare against
     * INSTANCE, because any other Empty object would not equal it.
     */
    public static final class Empty extends DetailsState {
        public static final Empty INSTANCE = new Empty();
    }

    /**
     * Wraps one non-null Action, and equality and hash are delegated to that Action.
     */
    public static final /* data */ class ActionDetails extends DetailsState {

        public final Action action;

        public ActionDetails(Action action) {
            // The null check runs before any field is set, so a null action fails before any state
            // is built.
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
        }

        @Override
        public String toString() {
            return "ActionDetails(action=" + this.action + ')';
        }

        @Override
        public int hashCode() {
            // The hash is exactly the action's hash. ActionDetails and ActionActivatedDialog
            // holding the same action therefore hash alike, yet they stay unequal through the
            // instanceof check in equals.
            return this.action.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ActionDetails)) {
                return false;
            } else {
                ActionDetails that = (ActionDetails) other;
                return Intrinsics.areEqual(this.action, that.action);
            }
        }
    }

    /**
     * Same shape as ActionDetails but a separate type, so the same Action wrapped in each of the
     * two never compares equal.
     */
    public static final /* data */ class ActionActivatedDialog extends DetailsState {

        public final Action action;

        public ActionActivatedDialog(Action action) {
            // Rejects a null action before the field is set, as in ActionDetails.
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
        }

        @Override
        public String toString() {
            return "ActionActivatedDialog(action=" + this.action + ')';
        }

        @Override
        public int hashCode() {
            return this.action.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ActionActivatedDialog)) {
                return false;
            } else {
                ActionActivatedDialog that = (ActionActivatedDialog) other;
                return Intrinsics.areEqual(this.action, that.action);
            }
        }
    }

    /**
     * Wraps one non-null ImpactMessage; equality and hash forward to it.
     */
    public static final /* data */ class ActionImpact extends DetailsState {

        public final ImpactMessage impactMessage;

        public ActionImpact(ImpactMessage impactMessage) {
            Intrinsics.checkNotNullParameter(impactMessage, "impactMessage");
            this.impactMessage = impactMessage;
        }

        @Override
        public String toString() {
            return "ActionImpact(impactMessage=" + this.impactMessage + ')';
        }

        @Override
        public int hashCode() {
            return this.impactMessage.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ActionImpact)) {
                return false;
            } else {
                ActionImpact that = (ActionImpact) other;
                return Intrinsics.areEqual(this.impactMessage, that.impactMessage);
            }
        }
    }

    /**
     * Holds a list of ExternalLinkItem. As in Categories, the list is not null-checked, but
     * hashCode dereferences it.
     */
    public static final /* data */ class LearnMore extends DetailsState {

        public final List<ExternalLinkItem> items;

        public LearnMore(List items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return StringBuilders.appendSuffixed(new StringBuilder("LearnMore(items="), this.items, ')');
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LearnMore)) {
                return false;
            } else {
                LearnMore that = (LearnMore) other;
                return Intrinsics.areEqual(this.items, that.items);
            }
        }
    }

    /**
     * Holds a list of VideoItem, with the same single-list equality, hashing and text pattern as
     * LearnMore.
     */
    public static final /* data */ class Watch extends DetailsState {

        public final List<VideoItem> items;

        public Watch(List items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return StringBuilders.appendSuffixed(new StringBuilder("Watch(items="), this.items, ')');
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Watch)) {
                return false;
            } else {
                Watch that = (Watch) other;
                return Intrinsics.areEqual(this.items, that.items);
            }
        }
    }

    /**
     * Abstract parent of Show and Dismissed, so a consumer can handle the dialog's shown and
     * dismissed states under one type.
     */
    public abstract static class Dialog2 extends DetailsState {

        /**
         * Carries three non-null strings, an ImpactMessage, a checkbox flag, a keep flag and two
         * callbacks. The complete callback takes a Boolean, and share takes nothing.
         */
        public static final /* data */ class Show extends Dialog2 {

            public final String firstName;
            public final String title;
            public final String leafValue;
            public final ImpactMessage impactMessage;
            public final boolean showKeepCheckbox;
            public final boolean keep;
            public final Function1<Boolean, Unit> complete;
            public final Function0<Unit> share;

            public Show(String firstName,
                    String title,
                    String leafValue,
                    ImpactMessage impactMessage,
                    boolean showKeepCheckbox,
                    Function1<Boolean, Unit> complete,
                    Function0<Unit> share) {
                // Checks run in parameter order, so the first null among firstName, title,
                // leafValue and impactMessage throws before any field is set. showKeepCheckbox is
                // primitive, and complete and share are not checked.
                Intrinsics.checkNotNullParameter(firstName, "firstName");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(leafValue, "leafValue");
                Intrinsics.checkNotNullParameter(impactMessage, "impactMessage");
                this.firstName = firstName;
                this.title = title;
                this.leafValue = leafValue;
                this.impactMessage = impactMessage;
                this.showKeepCheckbox = showKeepCheckbox;
                // keep is not a constructor parameter. Every instance built here has keep set to
                // true, so the keep comparison in equals and its term in hashCode are the same for
                // all such instances.
                this.keep = true;
                this.complete = complete;
                this.share = share;
            }

            @Override
            public String toString() {
                return "Show(firstName="
                        + this.firstName
                        + ", title="
                        + this.title
                        + ", leafValue="
                        + this.leafValue
                        + ", impactMessage="
                        + this.impactMessage
                        + ", showKeepCheckbox="
                        + this.showKeepCheckbox
                        + ", keep="
                        + this.keep
                        + ", complete="
                        + this.complete
                        + ", share="
                        + this.share
                        + ')';
            }

            @Override
            public int hashCode() {
                // Builds the usual 31-based polynomial over all eight fields in declaration order,
                // starting from firstName, and each boolean adds 1 or 0. Because
                // complete.hashCode() and share.hashCode() are called directly, both callbacks
                // must be non-null for hashing.
                int result = 31 * this.firstName.hashCode();
                result = (result + this.title.hashCode()) * 31;
                result = (result + this.leafValue.hashCode()) * 31;
                result = 31
                        * (result + this.impactMessage.hashCode());
                result = 31 * (result + (this.showKeepCheckbox ? 1 : 0));
                result = 31 * (result + (this.keep ? 1 : 0));
                result = 31
                        * (result + this.complete.hashCode());
                return result + this.share.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Show)) {
                    return false;
                } else {
                    Show that = (Show) other;
                    if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.title, that.title)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.leafValue, that.leafValue)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.impactMessage, that.impactMessage)) {
                        return false;
                    } else if (this.showKeepCheckbox != that.showKeepCheckbox) {
                        return false;
                    } else if (this.keep != that.keep) {
                        // Callbacks are compared with their own equals, which is identity for
                        // objects that do not override it. Two Shows with equal text but
                        // separately created callbacks are therefore unequal.
                        return false;
                    } else if (!Intrinsics.areEqual(this.complete, that.complete)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.share, that.share);
                    }
                }
            }
        }

        /**
         * Singleton with no fields for the dismissed dialog. Like Empty, it relies on identity, so
         * use INSTANCE.
         */
        public static final class Dismissed extends Dialog2 {
            public static final Dismissed INSTANCE = new Dismissed();
        }
    }

    /**
     * Holds a list of ProductItem, with the same single-list pattern as LearnMore.
     */
    public static final /* data */ class Related extends DetailsState {

        public final List<ProductItem> items;

        public Related(List items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return StringBuilders.appendSuffixed(new StringBuilder("Related(items="), this.items, ')');
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Related)) {
                return false;
            } else {
                Related that = (Related) other;
                return Intrinsics.areEqual(this.items, that.items);
            }
        }
    }

    /**
     * Holds an image URL string that may be null.
     */
    public static final /* data */ class PartnerImage extends DetailsState {
        public final String imageUrl;

        public PartnerImage(String imageUrl) {
            super();
            this.imageUrl = imageUrl;
        }

        @Override
        public String toString() {
            return "PartnerImage(imageUrl=" + this.imageUrl + ')';
        }

        @Override
        public int hashCode() {
            String url = this.imageUrl;
            // Unlike the list states, hashCode handles a missing value: a null URL hashes to 0,
            // and equals treats two null URLs as equal through Intrinsics.areEqual.
            return url == null ? 0 : url.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PartnerImage)) {
                return false;
            } else {
                PartnerImage that = (PartnerImage) other;
                return Intrinsics.areEqual(this.imageUrl, that.imageUrl);
            }
        }
    }

    /**
     * Holds a list of ActionItem under the name actions, with the same single-list pattern as
     * LearnMore.
     */
    public static final /* data */ class SimilarActions extends DetailsState {

        public final List<ActionItem> actions;

        public SimilarActions(List actions) {
            this.actions = actions;
        }

        @Override
        public String toString() {
            return StringBuilders.appendSuffixed(new StringBuilder("SimilarActions(actions="), this.actions, ')');
        }

        @Override
        public int hashCode() {
            return this.actions.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SimilarActions)) {
                return false;
            } else {
                SimilarActions that = (SimilarActions) other;
                return Intrinsics.areEqual(this.actions, that.actions);
            }
        }
    }
}
