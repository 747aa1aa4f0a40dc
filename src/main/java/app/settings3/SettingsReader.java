/*
 * Static accessors over the "instabug" preferences held by PrefsCache and over the in-memory
 * SdkState. Each preferences read first checks PrefsCache.getInstance() and returns a default when
 * it is null, which happens before the application context is set. Writes are skipped silently in
 * that case. The token, locale override, session start time, platform and tags come from SdkState,
 * which is always available, and the instance from getInstance carries no state of its own.
 */
package app.settings3;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Platform;

import app.helpers.SdkLogger;

import features.FeaturesCache;

import app.actions3.Feature;
import app.actions3.FeatureManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;

public final class SettingsReader {

    public static SettingsReader instance = null;

    public SettingsReader() {

    }

    synchronized public static SettingsReader getInstance() {
        if (instance == null)
            instance = new SettingsReader();

        return instance;
    }

    public static boolean isInitialized() {
        return SdkState.getInstance().initialized;
    }

    /**
     * Returns 0 both when preferences are unavailable and when no migration was recorded, so
     * callers cannot tell these apart.
     */
    public static int getLastMigrationVersion() {
        if (PrefsCache.getInstance() == null)
            return 0;
        return PrefsCache.getInstance().prefs.getInt("last_migration_version", 0);
    }

    public static String getSdkVersion() {
        if (PrefsCache.getInstance() == null)
            return "10.12.3";
        // Gives the same fixed default when preferences are unavailable or nothing was saved;
        // saveSdkVersion stores that same value.
        return PrefsCache.getInstance().prefs.getString("ib_sdk_version", "10.12.3");
    }

    public static boolean isSdkVersionSet() {
        if (PrefsCache.getInstance() == null)
            return false;
        return PrefsCache.getInstance().prefs.getBoolean("ib_is_sdk_version_set", false);
    }

    public static void saveSdkVersion() {
        if (PrefsCache.getInstance() != null) {
            SharedPreferences pref = PrefsCache.getInstance().prefs;
            // Uses two separate editors and two applies, so the version and the "set" flag are
            // written independently rather than in one change.
            pref.edit().putString("ib_sdk_version", "10.12.3").apply();
            pref.edit().putBoolean("ib_is_sdk_version_set", true).apply();
        }
    }

    public static boolean isPushEnabled() {
        if (PrefsCache.getInstance() != null) {
            // Push defaults to enabled when the key is missing or preferences are unavailable.
            return PrefsCache.getInstance().prefs.getBoolean("ib_pn", true);
        }
        return true;
    }

    public static Feature.FeatureState getFeatureState(Feature feature) {
        if (PrefsCache.getInstance() != null) {
            // The key is the feature's name(), the same key setFeatureEnabled writes; a missing
            // key reads as DISABLED, and only ENABLED or DISABLED is ever returned.
            boolean enable = PrefsCache.getInstance().prefs.getBoolean(feature.name(), false);
            return enable ? Feature.FeatureState.ENABLED :  Feature.FeatureState.DISABLED;
        }
        return Feature.FeatureState.DISABLED;
    }

    public static void setFeatureEnabled(Feature feature, boolean enabled) {
        if (PrefsCache.getInstance() != null) {
            SdkLogger.logDebug("Saving feature: " + feature + " enabled state to " + enabled);
            PrefsCache pref = PrefsCache.getInstance();
            // Uses the editor shared through PrefsCache rather than a fresh one, so this apply
            // also saves any other pending changes on it.
            SharedPreferences.Editor editor = pref.prefsEditor;
            editor.putBoolean(feature.name(), enabled);
            editor.apply();
        }
    }

    /**
     * Returns null when preferences are unavailable. Otherwise it returns a new cache filled from
     * the stored JSON, passing null to fromJson when no cache was stored; a JSONException from
     * fromJson reaches the caller.
     */
    public static FeaturesCache getFeaturesCache() throws JSONException {
        if (PrefsCache.getInstance() == null)
            return null;

        PrefsCache pref = PrefsCache.getInstance();
        FeaturesCache featuresCache = new FeaturesCache();
        featuresCache.fromJson(pref.prefs.getString("ib_features_cache", null));
        return featuresCache;
    }

    /**
     * Get the app token held in the SDK state
     *
     * @return SDK token
     */
    public static String getAppToken() {
        return SdkState.getInstance().sdkToken;
    }

    public static Date getFirstRunAtDate() {
        if (PrefsCache.getInstance() == null) {
            // Returns the epoch (time 0) both when preferences are unavailable and when no first
            // run was recorded.
            return new Date(0);
        }
        PrefsCache pref = PrefsCache.getInstance();
        long firstRunAt = pref.prefs.getLong("ib_first_run_at", 0L);

        return new Date(firstRunAt);
    }

    public static void setUuidMigrationRequired(boolean uuidMigrationRequired) {
        if (PrefsCache.getInstance() != null) {
            SharedPreferences pref = PrefsCache.getInstance().prefs;
            pref.edit().putBoolean("ib_should_make_uuid_migration_request", uuidMigrationRequired).apply();
        }
    }

    /**
     * Sets the user uuid
     *
     * @param uuid String
     */
    public static void setUuid(String uuid) {
        if (PrefsCache.getInstance() != null) {
            SharedPreferences pref = PrefsCache.getInstance().prefs;
            pref.edit().putString("ib_uuid", uuid).apply();
        }
    }

    /**
     * fetch the override locale, or the device's current locale if none is set
     *
     * @return Locale
     */
    public static Locale getLocale(Context context) {
        // Order is the SdkState override, then the context's first configured locale, then the JVM
        // default when context is null; for example, no override and locales [fr-FR, en-US] give
        // fr-FR.
        Locale locale = SdkState.getInstance().overrideLocale;
        if (locale == null) {
            if (context != null) {
                locale = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                locale = Locale.getDefault();
            }
        }
        return locale;
    }

    /**
     * fetch the last recorded Application session time
     *
     * @return long int
     */
    public static long getSessionStartTime() {
        return SdkState.getInstance().sessionStartTime;
    }

    /**
     * fetch the total number of Application sessions.
     *
     * @return int
     */
    public static int getSessionsCount() {
        if (PrefsCache.getInstance() == null)
            return 0;
        return PrefsCache.getInstance().prefs.getInt("ib_sessions_count", 0);
    }

    /**
     * fetch the platform
     *
     * @return int
     */
    @Platform
    public static int getPlatform() {
        return SdkState.getInstance().platform;
    }

    public static String getUserData() {
        // Stored user data is returned only when FeatureManager reports USER_DATA as ENABLED and
        // preferences exist; every other case, including a missing key, yields "".
        if (FeatureManager.getInstance().getState(Feature.USER_DATA) == Feature.FeatureState.ENABLED &&
                PrefsCache.getInstance() != null)
            return PrefsCache.getInstance().prefs.getString("ib_user_data", "");
        return "";
    }

    /**
     * fetch the device unique identifier
     *
     * @return String
     */
    public static String getUuid() {
        // Null both when preferences are unavailable and when no uuid was stored.
        if (PrefsCache.getInstance() == null)
            return null;
        return PrefsCache.getInstance().prefs.getString("ib_uuid", null);
    }

    public static String getMd5Uuid() {
        if (PrefsCache.getInstance() == null)
            return null;
        return PrefsCache.getInstance().prefs.getString("ib_md5_uuid", null);
    }

    public static String getFeatureList() {
        // For example, tags ["beta", "vip", "eu"] give "beta, vip, eu": a separator follows each
        // tag but the last, and an empty list gives "".
        ArrayList<String> features = SdkState.getInstance().tags;
        StringBuilder string = new StringBuilder();
        if (features != null && features.size() > 0) {
            int count = features.size();
            for (int i = 0; i < count; i++) {
                string.append(features.get(i));
                if (i != count - 1) {
                    string.append(", ");
                }
            }
        }
        return string.toString();
    }

    public static String getIdentifiedEmail() {
        // Gives "" rather than null when preferences are unavailable or no email was stored.
        return PrefsCache.getInstance() != null ? PrefsCache.getInstance().prefs.getString("identified_email", "") : "";
    }

    public static String getIdentifiedUserEmail() {
        // Returns exactly what getIdentifiedEmail returns.
        return getIdentifiedEmail();
    }
}
