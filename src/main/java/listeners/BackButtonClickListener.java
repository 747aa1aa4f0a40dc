package listeners;

import android.app.Activity;
import android.view.View;

/**
 * A back button: a click is a back press of the activity.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackButtonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Takes the same path as the system back key, so back handling registered on the activity
        // still applies.
        activity.onBackPressed();
    }
}
