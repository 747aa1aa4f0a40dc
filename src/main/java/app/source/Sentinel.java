/*
 * Holds one static Object whose identity, not its value, can mark a special case.
 */
package app.source;

public final class Sentinel {
    public static final Object marker = new Object();
}
