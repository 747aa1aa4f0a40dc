package app.core5;

/**
 * A list item with a stable id, so the list can tell the same item apart from a new one.
 */
public interface Identifiable {
    /**
     * Should stay the same while the item's content changes.
     */
    Object getId();
}
