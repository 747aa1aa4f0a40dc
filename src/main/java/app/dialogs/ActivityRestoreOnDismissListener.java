/*
 * Runs when a popup closes and, unless immersive mode was requested, adds the flag noted below to
 * the activity window's system UI visibility, keeping the bits already set.
 */
package app.dialogs;

import android.app.Activity;
import android.widget.PopupWindow;

public final class ActivityRestoreOnDismissListener implements PopupWindow.OnDismissListener {
    public final Activity $activity;
    public final boolean $enableImmersive;

    public ActivityRestoreOnDismissListener(Activity activity, boolean enableImmersive) {
        this.$enableImmersive = enableImmersive;
        this.$activity = activity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        Activity activity = this.$activity;
        // With enableImmersive true the dismissal changes nothing; because the flag is ORed in,
        // applying it again has no further effect.
        if (!this.$enableImmersive) {
            // 0x2000 is the light status bar flag
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | 0x2000);
        }
    }
}
