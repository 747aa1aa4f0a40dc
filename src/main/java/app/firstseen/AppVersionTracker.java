package app.firstseen;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.DeviceInfo;
import app.helpers.SdkLogger;
import app.settings3.PrefsCache;
import app.settings3.SettingsReader;
import app.util2.NetworkRequestBuilder;

import org.json.JSONObject;

/**
 * Checks a sentinel value, instabug_last_app_version, and compares it to the current app version. Performs a request
 * to the servers --if necessary-- to fetch first seen timestamp, then updates the sentinel value. Each app
 * version update should cause the SDK to make a call to the servers and save the new timestamp locally.
 */
public final class AppVersionTracker {
    public static AppVersionTracker sharedInstance;
    /**
     * Set when a fetch starts and cleared only on error or an unusable response; a successful save
     * leaves it set, so later checks in this instance do not fetch again.
     */
    public boolean fetchInProgress = false;

    /**
     * Checks if app needs to fetch a new first seen item or not based on 2 cases:
     * case 1- if previous app version was the same, then don't wanna fetch app first seen
     * case 2- if it's valid condition to fetch first_seen from servers then we don't need to send this request again
     * if it's already running
     */
    public final synchronized void checkFirstSeen(Context context) {
        boolean shouldFetchAppFirstSeen = false;
        // never fetch if fetch is currently in progress
        if (!fetchInProgress) {
            SettingsReader.getInstance();
            String lastSavedAppVersion = PrefsCache.getInstance() == null ? null
                    : PrefsCache.getInstance().preferences.getString("instabug_last_app_version", null);
            boolean sameAppVersion = false;
            // With no saved version, sameAppVersion stays false, so a first run always fetches.
            if (lastSavedAppVersion != null) {
                String currentAppVersion = DeviceInfo.getAppVersion(context);
                SettingsReader.getInstance();
                sameAppVersion = currentAppVersion.equals(PrefsCache.getInstance() == null ? null
                        : PrefsCache.getInstance().preferences.getString("instabug_last_app_version", null));
            }
            if (!sameAppVersion) {
                shouldFetchAppFirstSeen = true;
            }
            if (shouldFetchAppFirstSeen) {
                SettingsReader.getInstance();
                if (PrefsCache.getInstance() != null) {
                    SharedPreferences.Editor editor = PrefsCache.getInstance().editor;
                    // The saved version is cleared before the request, so if the app dies
                    // mid-fetch the next check fetches again.
                    editor.putString("instabug_last_app_version", null);
                    editor.apply();
                }
            }
        }
        // Checked outside the guard block because it can only be true when no fetch was running.
        if (shouldFetchAppFirstSeen) {
            fetchInProgress = true;
            if (FirstSeenRequester.sharedInstance == null) {
                FirstSeenRequester.sharedInstance = new FirstSeenRequester();
            }
            FirstSeenRequester.sharedInstance.fetchFirstSeen(context, new NetworkRequestBuilder.NetworkCallback() {
                @Override
                public final void onSuccess(Object o) {
                    JSONObject responseBody = (JSONObject) o;
                    if (responseBody != null) {
                        if (responseBody.has("first_seen")) {
                            try {
                                long appFirstSeenTimeStamp = responseBody.getLong("first_seen");
                                // a first_seen of -1 is not saved
                                if (appFirstSeenTimeStamp != -1L) {
                                    SettingsReader.getInstance();
                                    if (PrefsCache.getInstance() != null) {
                                        SharedPreferences.Editor editor = PrefsCache.getInstance().editor;
                                        editor.putLong("instabug_app_version_first_seen", appFirstSeenTimeStamp);
                                        editor.apply();
                                    }
                                    SettingsReader.getInstance();
                                    String currentAppVersion = DeviceInfo.getAppVersion(context);
                                    if (PrefsCache.getInstance() != null) {
                                        SharedPreferences.Editor editor = PrefsCache.getInstance().editor;
                                        // The version is saved only after the timestamp, so a
                                        // saved version implies a stored first-seen value.
                                        editor.putString("instabug_last_app_version", currentAppVersion);
                                        editor.apply();
                                    }
                                }
                            } catch (Exception e) {
                                SdkLogger.logVerbose("Something went wrong while parsing first_seen responsebody: " +
                                        responseBody.toString());
                            }
                        } else {
                            fetchInProgress = false;
                            SdkLogger.logVerbose("first_seen response doesn't has a key first_seenbody: "
                                    + responseBody.toString());
                        }
                    } else {
                        fetchInProgress = false;
                        SdkLogger.logVerbose("first_seen response is null");
                    }
                }

                @Override
                public final void onError(Object o) {
                    Throwable throwable = (Throwable) o;
                    // Cleared before logging so the next check can retry after a failed request.
                    fetchInProgress = false;
                    if (throwable == null)
                        SdkLogger.logVerbose("first_seen throwable is null");
                    else
                        SdkLogger.logError(throwable.getMessage() != null ? throwable.getMessage() :
                                "first_seen error msg is null");
                }
            });
        }
    }
}
