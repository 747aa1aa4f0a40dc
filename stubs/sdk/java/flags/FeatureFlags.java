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

    /** The SDK's feature states, from its saved settings (FeatureManager). */
    public static FeatureManager load() {
        return FeatureManager.getInstance();
    }

    public static boolean isEnabled(Feature feature) {
        return getFeatureState(feature) == Feature.FeatureState.ENABLED;
    }

    /** The push token the app gave the SDK, or null. */
    public static String getPushToken() {
        app.settings3.PrefsCache cache = app.settings3.PrefsCache.getInstance();
        return cache == null ? null : cache.prefs.getString("ib_push_notification_token", null);
    }

    /** A screen reader is on: list rows pass their texts' clicks on to their list. */
    public static boolean isClickForwardingEnabled() {
        Context context = app.actions3.AppContext.context;
        android.view.accessibility.AccessibilityManager manager = context == null ? null
                : (android.view.accessibility.AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** The primary colour the app set (the tint colour). */
    public static int getPrimaryColor() {
        return getTintColor();
    }

    /** The SDK's colour theme: the light one (nothing in this build sets another). */
    public static app.actions3.ColorTheme getTheme() {
        return app.actions3.ColorTheme.InstabugColorThemeLight;
    }

    /** The SDK's settings, made on first use (the welcome screen's pager reads them for its icons). */
    public static SdkState getInstance() {
        return SdkState.getInstance();
    }

    /** The SDK's state is made on first use (SdkState.getInstance); nothing more to do. */
    public static void ensureInitialized() {
        SdkState.getInstance();
    }

    public static Locale getLocale(Context context) {
        return SettingsReader.getLocale(context);
    }
}
