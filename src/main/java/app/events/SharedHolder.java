/*
 * Has no state except a public static instance field, which starts null.
 */
package app.events;

public final class SharedHolder {
    public static SharedHolder instance;

    public SharedHolder() {
    }
}
