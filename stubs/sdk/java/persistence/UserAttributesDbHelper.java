// Stand-in for the bug-reporting SDK's user attributes store (its artifact is not served): writes
// UserAttribute rows into the SDK database's user_attributes_table (key, value, uuid,
// is_anonymous, type), a row of the same key and uuid being updated in place.
package persistence;

import android.content.ContentValues;

import app.database.DatabaseManager;
import app.database.SqlDatabase;

import attributes.UserAttribute;

import java.util.List;

public final class UserAttributesDbHelper {
    static final String TABLE = "user_attributes_table";

    private UserAttributesDbHelper() {
    }

    public static ContentValues toContentValues(UserAttribute attribute) {
        ContentValues values = new ContentValues();
        values.put("key", attribute.key);
        values.put("value", attribute.value);
        values.put("uuid", attribute.uuid);
        values.put("is_anonymous", attribute.isAnonymous ? 1 : 0);
        values.put("type", attribute.type);
        return values;
    }

    /** Inserts the attributes in one transaction (an existing key of the same uuid is updated). */
    public static synchronized void insertAll(List<UserAttribute> attributes) {
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        database.beginTransaction();
        try {
            for (UserAttribute attribute : attributes) {
                ContentValues values = toContentValues(attribute);
                if (database.insert(TABLE, values) == -1L) {
                    database.update(TABLE, values, "key = ? AND uuid = ?", new String[]{attribute.key, attribute.uuid});
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
