/*
 * Callback contract for activity tracing. Lifecycle and drawing events each carry an Activity and
 * one or two long times, and fragment and screen events carry a screen name. cleanUpLoadingTraces,
 * clearAllTraces, markDroppedTraces and reset take no arguments and act on traces as a whole.
 */
package app.trace;

import android.app.Activity;

public interface ActivityTraceListener {

    void cleanUpLoadingTraces();

    void clearAllTraces();

    void markDroppedTraces();

    void onActivityCreated(Activity activity, long startTime, long eventTime);

    void onActivityDestroyed(Activity activity, long time);

    void onActivityDrawn(Activity activity, long time);

    void onActivityFinished(Activity activity, long time);

    void onActivityInteractive(Activity activity, long time);

    void onActivityLoaded(Activity activity, long startTime, long endTime);

    void onActivityPaused(Activity activity, long time);

    void onActivityResumed(Activity activity, long time);

    void onActivityRestarted(Activity activity, long time);

    void onActivityStarted(Activity activity, long startTime, long eventTime);

    void onActivityStopped(Activity activity, long time);

    void onFragmentStarted(Activity activity, String screenName, long startTime, long endTime);

    void onScreenRemoved(Activity activity, long time, String screenName);

    /**
     * Reports a focus change as a boolean instead of a time.
     */
    void onWindowFocusChanged(Activity activity, boolean hasFocus);

    void reset();
}
