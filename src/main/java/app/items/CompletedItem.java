/*
 * A marker interface that adds no members to Identifiable; CompletedActionItem implements it.
 */
package app.items;

import app.core5.Identifiable;

public interface CompletedItem extends Identifiable {
}
