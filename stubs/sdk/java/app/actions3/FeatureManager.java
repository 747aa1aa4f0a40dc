// Stand-in for the bug-reporting SDK's features manager (its artifact is not served): the state and
// availability of each Feature, kept in memory and in the app's "instabug" SharedPreferences under
// the feature's name (the key SettingsReader.getFeatureState reads back), and refreshed from the
// features endpoint.
package app.actions3;

import android.content.Context;
import android.content.SharedPreferences;

import app.helpers.SdkLogger;
import encryption.TypedValue2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FeatureManager {

    private static FeatureManager instance;

    final Map<Feature, Feature.FeatureState> states = new ConcurrentHashMap<>();
    final Map<Feature, Boolean> availability = new ConcurrentHashMap<>();

    public static synchronized FeatureManager getInstance() {
        if (instance == null) {
            instance = new FeatureManager();
        }
        return instance;
    }

    static SharedPreferences prefs(Context context) {
        Context c = context != null ? context : AppContext.applicationContext;
        return c == null ? null : c.getSharedPreferences("instabug", Context.MODE_PRIVATE);
    }

    static Feature.FeatureState defaultState(Feature feature) {
        return feature == Feature.ENCRYPTION || feature == Feature.WHITE_LABELING
                ? Feature.FeatureState.DISABLED : Feature.FeatureState.ENABLED;
    }

    /** The SDK's state as stored by the last run; DISABLED when none was stored. */
    public static Feature.FeatureState getInstabugState(Context context) {
        SharedPreferences prefs = prefs(context);
        boolean enabled = prefs != null && prefs.getBoolean(Feature.INSTABUG.name(), false);
        return enabled ? Feature.FeatureState.ENABLED : Feature.FeatureState.DISABLED;
    }

    public boolean isFeatureAvailable(Feature feature) {
        Boolean available = availability.get(feature);
        if (available == null) {
            SharedPreferences prefs = prefs(null);
            available = prefs == null || prefs.getBoolean(feature.name() + "_AVAILABILITY", true);
        }
        return available;
    }

    public Feature.FeatureState getFeatureState(Feature feature) {
        if (!isFeatureAvailable(feature)) {
            return Feature.FeatureState.DISABLED;
        }
        Feature.FeatureState state = states.get(feature);
        if (state == null) {
            SharedPreferences prefs = prefs(null);
            if (prefs != null && prefs.contains(feature.name())) {
                state = prefs.getBoolean(feature.name(), false) ? Feature.FeatureState.ENABLED : Feature.FeatureState.DISABLED;
                states.put(feature, state);
            } else {
                state = defaultState(feature);
            }
        }
        return state;
    }

    public Feature.FeatureState getState(Feature feature) {
        return getFeatureState(feature);
    }

    public Feature.FeatureState getEncryptionState() {
        return getFeatureState(Feature.ENCRYPTION);
    }

    public static boolean isStitchingEnabled() {
        return getInstance().getFeatureState(Feature.SESSION_STITCHING) == Feature.FeatureState.ENABLED;
    }

    /** Sets the state and stores it at once, so the next start reads it back. */
    public void setFeatureState(Feature feature, Feature.FeatureState state) {
        SdkLogger.logDebug("Setting " + feature + " state to " + state);
        states.put(feature, state);
        SharedPreferences prefs = prefs(null);
        if (prefs != null) {
            prefs.edit().putBoolean(feature.name(), state == Feature.FeatureState.ENABLED).apply();
        }
    }

    public void setFeatureAvailable(Feature feature, boolean available) {
        availability.put(feature, available);
        SharedPreferences prefs = prefs(null);
        if (prefs != null) {
            prefs.edit().putBoolean(feature.name() + "_AVAILABILITY", available).apply();
        }
    }

    /** Stores every state and availability held in memory. */
    public void saveFeatures(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<Feature, Feature.FeatureState> entry : states.entrySet()) {
            editor.putBoolean(entry.getKey().name(), entry.getValue() == Feature.FeatureState.ENABLED);
        }
        for (Map.Entry<Feature, Boolean> entry : availability.entrySet()) {
            editor.putBoolean(entry.getKey().name() + "_AVAILABILITY", entry.getValue());
        }
        editor.apply();
    }

    /** Drops what is held in memory, so the states are read back from the preferences. */
    public void refreshFeatures(Context context) {
        saveFeatures(context);
        states.clear();
        availability.clear();
    }

    /**
     * Asks the SDK's server for the app's features (FeaturesFetcher); each feature the answer names
     * (by its lower-case name, "is_active" for the SDK itself) is stored as available or not.
     */
    public void fetchFeatures(Context context) {
        FeaturesFetcher.fetchFeatures(new FeaturesFetcher.FeaturesFetchListener() {
            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                try {
                    JSONObject features = new JSONObject(response);
                    for (Feature feature : Feature.values()) {
                        String key = feature == Feature.INSTABUG ? "is_active" : feature.name().toLowerCase(Locale.ENGLISH);
                        if (features.has(key)) {
                            setFeatureAvailable(feature, features.optBoolean(key, true));
                        }
                    }
                    saveFeatures(context);
                    core.AppUtils.post(new TypedValue2("features", "fetched"));
                } catch (JSONException e) {
                    SdkLogger.logError("Couldn't read the features: " + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable error) {
                SdkLogger.logError("Couldn't fetch the features: " + error);
            }
        });
    }

    /** Reads the stored states of the given context's preferences. */
    public void attach(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs == null) {
            return;
        }
        for (Feature feature : Feature.values()) {
            if (prefs.contains(feature.name())) {
                states.put(feature, prefs.getBoolean(feature.name(), false) ? Feature.FeatureState.ENABLED : Feature.FeatureState.DISABLED);
            }
        }
    }
}
