// Stand-in for the bug-reporting SDK's activity check (its artifact is not served): an activity
// that is gone, finishing or destroyed can't be inspected any more.
package app.activity;

import android.app.Activity;

public final class ActivityChecker {
    private ActivityChecker() {
    }

    public static boolean isUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
