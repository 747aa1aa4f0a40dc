// Stand-in for the bug-reporting SDK's user attributes store (its artifact is not served): the rows
// of user_attributes_table (key, value, uuid, is_anonymous, type) in the SDK's SQLite database
// (app.database.DatabaseManager), one row a key and user uuid; the writes are those of
// persistence.UserAttributesDbHelper, the same store under the name other files use.
package attributes;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.events.DefaultStrings;
import app.settings3.SettingsReader;
import persistence.UserAttributesDbHelper;

public class Session {

    public static final String TABLE = "user_attributes_table";

    protected Session() {
    }

    public static ContentValues toContentValues(UserAttribute attribute) {
        return UserAttributesDbHelper.toContentValues(attribute);
    }

    /** Sets the value and flags of the row with the attribute's key and uuid. */
    public static synchronized void updateAttribute(UserAttribute attribute) {
        SqlDatabase db = DatabaseManager.getInstance().getDatabase();
        db.update(TABLE, toContentValues(attribute), "key = ? AND uuid = ?", new String[]{attribute.key, attribute.uuid});
    }

    /** Inserts each attribute, or updates its row when one with the same key and uuid exists. */
    public static void insertAttributes(List<UserAttribute> attributes) {
        UserAttributesDbHelper.insertAll(attributes);
    }

    /**
     * Stores an attribute of the current user; while no user is identified it is anonymous, and
     * moves to the user's uuid when one is.
     */
    public static void set(String key, String value) {
        String md5Uuid = SettingsReader.getMd5Uuid();
        boolean anonymous = md5Uuid == null || md5Uuid.isEmpty();
        insertAttributes(Collections.singletonList(
                new UserAttribute(key, value, DefaultStrings.getUserUuid(), anonymous, 0)));
    }

    /** The current user's attributes, key to value. */
    public static HashMap<String, String> getAttributes() {
        HashMap<String, String> attributes = new HashMap<>();
        SqlDatabase db = DatabaseManager.getInstance().getDatabase();
        Cursor cursor = db.query(TABLE, new String[]{"key", "value"}, "uuid = ?", new String[]{DefaultStrings.getUserUuid()});
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    attributes.put(cursor.getString(0), cursor.getString(1));
                }
            } finally {
                cursor.close();
            }
        }
        return attributes;
    }

    /** The current user's attributes as a JSON object, or null when there are none. */
    public static String getCurrent() {
        HashMap<String, String> attributes = getAttributes();
        if (attributes.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (org.json.JSONException e) {
            return null;
        }
        return json.toString();
    }
}
