/*
 * Callback contract for receiving a new enabled value.
 */
package app.actions3;

public interface StateListener {
    void onEnabledChanged(boolean enabled);
}
