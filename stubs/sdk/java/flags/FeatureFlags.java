// Stand-in for the bug-reporting SDK's core facade (its artifact is not served): static reads of the
// SDK's state for its other parts: feature states (FeatureManager), the primary colour and locale
// (app.settings3), and whether an SDK screen is in front, which holds back prompts.
package flags;

import android.content.Context;

import app.actions3.Feature;
import app.actions3.FeatureManager;
import app.settings3.SdkState;
import app.settings3.SettingsReader;

import java.util.Locale;

public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static Feature.FeatureState getFeatureState(Feature feature) {
        return FeatureManager.getInstance().getFeatureState(feature);
    }

    public static Feature.FeatureState getState(Feature feature) {
        return getFeatureState(feature);
    }

    /** True while one of the SDK's own screens is showing. */
    public static boolean isInvocationBlocked() {
        return SdkState.getInstance().visible;
    }

    public static boolean isSuppressed() {
        return isInvocationBlocked();
    }

    /** No recording permission is asked for over the SDK's own screens. */
    public static boolean isRecordingBlocked() {
        return isInvocationBlocked();
    }

    public static int getTintColor() {
        return SdkState.getInstance().primaryColor;
    }

    public static Locale getLocale(Context context) {
        return SettingsReader.getLocale(context);
    }
}
