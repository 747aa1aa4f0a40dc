// Stand-in for the bug-reporting SDK's APM settings (its artifact is not served): kept in the
// app's shared preferences file "instabug_apm" (PreferencesStore). APM runs while the SDK is enabled and
// "APM_ENABLED" (default true) is; "CRASH_DETECTION_ENABLED" follows the crash-reporting feature.
package apmsettings;

import android.content.Context;

import app.actions3.Feature;
import app.actions3.FeatureManager;
import prefs.PreferencesStore;

public final class ApmSettingsImpl extends PreferencesStore implements ApmSettings {
    public ApmSettingsImpl(Context context) {
        super(context);
    }

    @Override
    public boolean isApmEnabled() {
        return preferences != null && preferences.getBoolean("APM_ENABLED", true)
                && FeatureManager.getInstance().getFeatureState(Feature.INSTABUG) == Feature.FeatureState.ENABLED;
    }
}
