/*
 * A marker interface with no members beyond Identifiable; SubscriptionUpsellItem implements it.
 */
package app.items;

import app.core5.Identifiable;

public interface UpsellItem extends Identifiable {
}
