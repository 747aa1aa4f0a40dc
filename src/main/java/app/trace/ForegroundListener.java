/*
 * Callbacks for background and foreground transitions, both invoked by ActivityTraceManager.
 */
package app.trace;

public interface ForegroundListener {

    void onBackground();

    void onForeground();
}
