/*
 * Holds a unique sentinel object, which is meaningful only when compared by identity.
 */
package app.source;

public final class CancelledMarker {
    public static final Object marker;

    static {
        marker = new Object();
    }
}
