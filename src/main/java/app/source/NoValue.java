/*
 * Holds one shared Object, created when the class is initialized.
 */
package app.source;

public final class NoValue {
    public static final Object lock = new Object();
}
