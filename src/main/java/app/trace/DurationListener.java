/*
 * Callback that receives a single long duration value per call.
 */
package app.trace;

public interface DurationListener {

    void onDuration(long duration);
}
