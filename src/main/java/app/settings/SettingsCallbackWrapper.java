package app.settings;

import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Answer to the location permission request. Granted: from API 29 on, background location is
 * asked for next (its answer goes to DispatchingCallback); before that, location is turned on.
 * Refused: location stays off.
 */
public final class SettingsCallbackWrapper implements ActivityResultCallback<Map<String, Boolean>> {
    public final SettingsFragment fragment;

    public SettingsCallbackWrapper(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> results) {
        // An empty map or any single false counts as refused; e.g. fine true, coarse false gives
        // refused.
        boolean granted = !results.isEmpty() && !results.containsValue(Boolean.FALSE);
        // From API 29 background location is a separate request; before that, fine or coarse
        // already covers it.
        if (granted && Build.VERSION.SDK_INT >= 29) {
            fragment.backgroundLocationLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
        } else {
            fragment.getViewModel().checkLocation(granted);
        }
    }
}
