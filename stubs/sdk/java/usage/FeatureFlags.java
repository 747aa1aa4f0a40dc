// Stand-in for the bug-reporting SDK's user cache (its artifact is not served): the rows of the SDK
// database's user table (uuid, session_count, last_seen), read and written as model.UsageRecord.
// Not the SDK's feature flags, which other files import from other packages under the same name.
package usage;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;
import model.UsageRecord;

public final class FeatureFlags {

    public static final String TABLE = "user";

    private FeatureFlags() {
    }

    /** The user's row, or null when there is none or it can't be read. */
    public static UsageRecord getRecord(String uuid) {
        SqlDatabase db = DatabaseManager.getInstance().getDatabase();
        Cursor cursor = db.query(TABLE, new String[]{"session_count", "last_seen"}, "uuid = ?", new String[]{uuid});
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return new UsageRecord(uuid, cursor.getInt(0), cursor.getLong(1));
            }
        } catch (Exception e) {
            SdkLogger.logError("Error while retrieving user: " + e.getMessage());
        } finally {
            cursor.close();
        }
        return null;
    }

    /** Stores the record's count and time in its user's row, adding the row if there is none. */
    public static synchronized void saveRecord(UsageRecord record) {
        SqlDatabase db = DatabaseManager.getInstance().getDatabase();
        ContentValues values = new ContentValues();
        values.put("session_count", record.count);
        values.put("last_seen", record.time);
        db.beginTransaction();
        try {
            if (db.update(TABLE, values, "uuid = ?", new String[]{record.uuid}) == 0) {
                values.put("uuid", record.uuid);
                db.insert(TABLE, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
