/*
 * Represents a subscription as free, with a flag for trial availability, or as premium, plus a
 * separate empty marker exposed as EMPTY.
 */
package app.domain;

import app.domain.StringBuilders;

public abstract class SubscriptionStatus {
    /**
     * EmptySubscription does not extend SubscriptionStatus and keeps Object's identity equality;
     * EMPTY is its shared instance.
     */
    public static final EmptySubscription EMPTY = new EmptySubscription();

    public static final class FreeSubscription extends SubscriptionStatus {
        public final boolean isFreeTrialAvailable;

        public FreeSubscription(boolean z) {
            this.isFreeTrialAvailable = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FreeSubscription)) {
                return false;
            }
            return this.isFreeTrialAvailable == ((FreeSubscription) obj).isFreeTrialAvailable;
        }

        public final int hashCode() {
            // Returns 1 when a free trial is available and 0 otherwise, so the two possible values
            // hash apart.
            return this.isFreeTrialAvailable ? 1 : 0;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Free(isFreeTrialAvailable=");
            return StringBuilders.appendSuffixed(sb, this.isFreeTrialAvailable, ')');
        }
    }

    public static final class PremiumSubscription extends SubscriptionStatus {
        /**
         * There is no equals override, so premium values compare by identity, and INSTANCE is the
         * shared one.
         */
        public static final PremiumSubscription INSTANCE = new PremiumSubscription();
    }

    public static final class EmptySubscription {}
}
