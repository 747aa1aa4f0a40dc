/*
 * Exposes one shared plain Object, equal only to itself.
 */
package app.home;

public final class UnsetMarker {
    public static final Object marker = new Object();
}
