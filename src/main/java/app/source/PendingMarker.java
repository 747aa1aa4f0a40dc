/*
 * Another unique sentinel compared by identity, distinct from the other marker objects.
 */
package app.source;

public final class PendingMarker {
    public static final Object marker;

    static {
        marker = new Object();
    }
}
