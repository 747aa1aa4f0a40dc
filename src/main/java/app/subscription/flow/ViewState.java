/*
 * Value types for the overview screen's view state: FAQ details with a visibility flag, the
 * call-to-action with a price and trial flag, and user reviews. Each is an Outcome compared and
 * hashed by all of its fields. The private constructor keeps the variants nested here.
 */
package app.subscription.flow;

import app.core5.Outcome;
import app.items.FaqItem;
import app.items.UserReviewItem;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewState extends Outcome {

    public static final class Details extends ViewState {

        public final boolean shown;

        public final List<FaqItem> items;

        public final String toString() {
            return "Details(shown=" + this.shown + ", items=" + this.items + ")";
        }

        /**
         * Takes the list first, though toString and the field order put shown first.
         */
        public Details(List<FaqItem> items, boolean shown) {
            super();
            Intrinsics.checkNotNullParameter(items, "items");
            this.shown = shown;
            this.items = items;
        }

        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof Details))
                return false;
            Details details = (Details) obj;
            if (shown != details.shown)
                return false;
            if (!Intrinsics.areEqual(items, details.items))
                return false;
            return true;
        }

        /**
         * For example, shown true with an empty list gives 1 * 31 + 1 = 32, since an empty List
         * hashes to 1.
         */
        public final int hashCode() {
            boolean shown = this.shown;
            if (shown)
                shown = true;
            int result = shown ? 1 : 0;
            return result * 31 + this.items.hashCode();
        }
    }

    public static final class Cta extends ViewState {

        public final boolean isFreeTrialAvailable;

        public final String price;

        public final String toString() {
            return "Cta(price=" + this.price + ", isFreeTrialAvailable=" + this.isFreeTrialAvailable + ")";
        }

        public Cta(String price, boolean isFreeTrialAvailable) {
            super();
            // A null price throws here, so hashCode can call price.hashCode without a null check.
            Intrinsics.checkNotNullParameter(price, "price");
            this.price = price;
            this.isFreeTrialAvailable = isFreeTrialAvailable;
        }

        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof Cta))
                return false;
            Cta cta = (Cta) obj;
            // The price is compared first with areEqual; the flag is checked only when the prices
            // match.
            if (!Intrinsics.areEqual(price, cta.price))
                return false;
            return (isFreeTrialAvailable == cta.isFreeTrialAvailable);
        }

        public final int hashCode() {
            // Combines the price, then the flag; price "A" with a free trial gives 65 * 31 + 1 =
            // 2016.
            int result = price.hashCode();
            int bool = isFreeTrialAvailable ? 1 : 0;
            if (bool != 0)
                bool = 1;
            return result * 31 + bool;
        }
    }

    public static final class UserReviews extends ViewState {

        /**
         * Required non-null. Equality and hash delegate to the list, so two lists with equal items
         * in the same order make equal states.
         */
        public final List<UserReviewItem> reviews;

        public final String toString() {
            return "UserReviews(reviews=" + this.reviews + ")";
        }

        public UserReviews(List<UserReviewItem> reviews) {
            super();
            Intrinsics.checkNotNullParameter(reviews, "reviews");
            this.reviews = reviews;
        }

        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof UserReviews))
                return false;
            UserReviews userReviews = (UserReviews) obj;
            if (!Intrinsics.areEqual(reviews, userReviews.reviews))
                return false;
            return true;
        }

        public final int hashCode() {
            return this.reviews.hashCode();
        }
    }

    private ViewState() {

    }
}
