// Stand-in for an unidentified bug-reporting SDK internal (its artifact is not served): an
// activity as app.core2.DeferredAction (kind 2) wraps it for li.StorageUtils.
package ui;

import android.app.Activity;

public final class ActivityBinding {
    public final Activity activity;

    private ActivityBinding(Activity activity) {
        this.activity = activity;
    }

    public static ActivityBinding of(Activity activity) {
        return new ActivityBinding(activity);
    }
}
