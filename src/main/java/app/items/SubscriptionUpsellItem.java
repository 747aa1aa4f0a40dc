/*
 * A stateless item with no fields. getId returns null, every instance hashes to 0 and equals any
 * other SubscriptionUpsellItem, and toString always reports the free-trial flag as false.
 */
package app.items;

import app.core5.Identifiable;

public final class SubscriptionUpsellItem implements Identifiable, TieredProjectItem, UpsellItem {

    @Override // app.core5.Identifiable
    public Object getId() {
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionUpsellItem)) {
            return false;
        }
        ((SubscriptionUpsellItem) other).getClass();
        return true;
    }

    @Override
    public String toString() {
        return "SubscriptionUpsellItem(isFreeTrialAvailable=false)";
    }
}
