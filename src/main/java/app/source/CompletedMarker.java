/*
 * Unique sentinel object, created once at class load and compared by identity.
 */
package app.source;

public final class CompletedMarker {
    public static final Object marker;

    static {
        marker = new Object();
    }
}
