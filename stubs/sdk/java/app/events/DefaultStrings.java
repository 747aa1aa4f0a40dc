// Stand-in for the bug-reporting SDK's user manager (its artifact is not served): the identity of the
// SDK's current user (uuid, identified email, user id), kept in the SDK's "instabug" preferences
// through app.settings3.PrefsCache and SettingsReader.
package app.events;

import android.content.SharedPreferences;

import app.settings3.PrefsCache;
import app.settings3.SettingsReader;

import java.util.UUID;

public final class DefaultStrings {

    private DefaultStrings() {
    }

    /**
     * The current user's uuid: the md5 uuid of an identified user, else the anonymous uuid; a new
     * random anonymous uuid is stored on first use.
     */
    public static synchronized String getIdentifier() {
        String uuid = SettingsReader.getMd5Uuid();
        if (uuid == null || uuid.isEmpty()) {
            uuid = SettingsReader.getUuid();
            if (uuid == null || uuid.isEmpty()) {
                uuid = UUID.randomUUID().toString();
                SettingsReader.setUuid(uuid);
            }
        }
        return uuid;
    }

    public static String getUserUuid() {
        return getIdentifier();
    }

    /** The user's e-mail: the identified one, else "". */
    public static String getEmail() {
        String email = getIdentifiedEmail();
        return email == null ? "" : email;
    }

    /** What a new feature request's e-mail field starts with: the user's e-mail. */
    public static String getDefaultMessage() {
        return getEmail();
    }

    /** The key the user's interactions are stored under (the user_interaction rows' uuid): the user's uuid. */
    public static String getLocale() {
        return getIdentifier();
    }

    /** The identified user's name, the name the SDK's forms start with; empty when none is. */
    public static String getDefaultName() {
        return PrefsCache.getInstance() != null ? PrefsCache.getInstance().prefs.getString("identified_username", "") : "";
    }

    /** Whether the device has a connected (or connecting) network; false before the SDK has a context. */
    public static boolean isConnected() {
        android.content.Context context = app.actions3.AppContext.applicationContext;
        return context != null && com.instabug.library.networkv2.NetworkManager.isOnline(context);
    }

    public static String getIdentifiedEmail() {
        return SettingsReader.getIdentifiedEmail();
    }

    public static void setIdentifiedEmail(String email) {
        if (PrefsCache.getInstance() != null) {
            PrefsCache.getInstance().prefs.edit().putString("identified_email", email).apply();
        }
    }

    public static void setUserId(String userId) {
        if (PrefsCache.getInstance() != null) {
            PrefsCache.getInstance().prefs.edit().putString("identified_user_id", userId).apply();
        }
    }

    /**
     * Forgets what the logged-out user left behind: the user data and the name and email entered
     * in the SDK's forms.
     */
    public static void clear() {
        if (PrefsCache.getInstance() != null) {
            PrefsCache.getInstance().prefs.edit()
                    .remove("ib_user_data")
                    .remove("entered_name")
                    .remove("entered_email")
                    .apply();
        }
    }

    /**
     * The user identity belongs to one app token: when the token changes, the stored uuids and
     * identity are dropped, and the next getIdentifier() makes a new anonymous uuid.
     */
    public static void reset() {
        if (PrefsCache.getInstance() != null) {
            SharedPreferences.Editor editor = PrefsCache.getInstance().prefs.edit();
            editor.remove("ib_uuid").remove("ib_md5_uuid").remove("identified_email").remove("identified_user_id");
            editor.apply();
        }
        clear();
    }
}
