/*
 * Picks user-facing text, preferring a placeholder string for the given key from SdkState's
 * featureRequestEvent over any default. getString falls back to a resource read in the locale from
 * FeatureFlags; getStringOrDefault falls back to the string it is given.
 */
package app.helpers;

import android.content.Context;

import app.settings3.SdkState;

import app.actions3.FeatureRequestEvent;
import flags.FeatureFlags;

import java.util.Locale;

public final class StringResolver {

    public static String getString(Context context, FeatureRequestEvent.StringKey key, int defaultStringId) {
        String settingsString = null;
        FeatureRequestEvent featureRequestEvent = SdkState.getInstance().featureRequestEvent;
        if (featureRequestEvent != null){
            settingsString = (String) featureRequestEvent.placeholders.values.get(key);
        }

        // Blank overrides count as absent: "  " falls through to the resource, while " Hi " is
        // returned untrimmed.
        if (settingsString != null && !settingsString.trim().isEmpty()) {
            return settingsString;
        }

        if (context == null) {
            // Without a context no resource can be read, so an empty string is returned.
            return "";
        }

        Locale locale = FeatureFlags.getLocale(context);
        return LocaleUtils2.getLocalizedString(defaultStringId, context, locale, (Object[]) null);
    }

    public static String getStringOrDefault(FeatureRequestEvent.StringKey key, String defaultString) {
        FeatureRequestEvent featureRequestEvent = SdkState.getInstance().featureRequestEvent;
        if (featureRequestEvent == null) {
            return defaultString;
        }

        String settingsString = (String) featureRequestEvent.placeholders.values.get(key);
        if (settingsString != null && !settingsString.trim().equals("")) {
            return settingsString;
        } else {
            return defaultString;
        }
    }

}
