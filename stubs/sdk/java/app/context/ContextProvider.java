// Stand-in for the bug-reporting SDK's UI context provider (its artifact is not served): the app's
// current activity (tracking.ActivityTracker), the context gesture detection needs on newer Android.
package app.context;

import android.content.Context;

import tracking.ActivityTracker;

public final class ContextProvider {
    public static final ContextProvider instance = new ContextProvider();

    public Context getContext() {
        return ActivityTracker.instance.getCurrentActivity();
    }
}
