/*
 * Moves anonymous user attributes to the given uuid. It reads rows marked anonymous, merges them
 * over UserAttributes.getAttributes(), and inserts the merged set as non-anonymous rows under the
 * new uuid. It then deletes the anonymous rows in a transaction.
 */
package app.task;

import android.database.Cursor;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.events.SharedHolder;
import app.helpers.SdkLogger;
import attributes.Session;
import attributes.UserAttribute;
import reporting.ErrorReporter;
import userdata.UserAttributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MigrateAnonymousAttributesTask implements Action {

    public final String uuid;

    public MigrateAnonymousAttributesTask(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final void run() {
        List<UserAttribute> list;
        // Lazily creates the shared holder when none exists yet.
        if (SharedHolder.instance == null) {
            SharedHolder.instance = new SharedHolder();
        }
        SharedHolder holder = SharedHolder.instance;
        String newUuid = this.uuid;
        holder.getClass();
        SqlDatabase db = DatabaseManager.getInstance().getDatabase();
        // Selects only rows whose is_anonymous column equals "1"; a null cursor is treated as no
        // rows.
        Cursor cursor = db.query("user_attributes_table", null, "is_anonymous=? ", new String[]{"1"});
        if (cursor == null) {
            list = Collections.emptyList();
        } else {
            // Column indices are looked up once, before the row loop.
            int valueIndex = cursor.getColumnIndex("value");
            int keyIndex = cursor.getColumnIndex("key");
            int uuidIndex = cursor.getColumnIndex("uuid");
            int typeIndex = cursor.getColumnIndex("type");
            try {
                List ret = new ArrayList();
                list = ret;
                // An empty cursor leaves the list empty, so nothing is migrated or deleted.
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    synchronized (db) {
                    }
                } else {
                    do {
                        String value = cursor.getString(valueIndex);
                        String key = cursor.getString(keyIndex);
                        String rowUuid = cursor.getString(uuidIndex);
                        int type = cursor.getInt(typeIndex);
                        // Each row becomes an anonymous UserAttribute that keeps its stored uuid
                        // and type.
                        ret.add(new UserAttribute(key, value, rowUuid, true, type));
                    } while (cursor.moveToNext());
                    cursor.close();
                    synchronized (db) {
                    }
                }
            } catch (Exception e) {
                SdkLogger.logError("an exception has occurred while retrieving user attributes");
                ErrorReporter.report("an exception has occurred while retrieving user attributes: " + e.getMessage(), e);
                cursor.close();
                synchronized (db) {
                    list = Collections.emptyList();
                }
            } catch (Throwable th) {
                cursor.close();
                synchronized (db) {
                }
                throw th;
            }
        }
        if (!list.isEmpty()) {
            HashMap<String, String> anonymousAttrs = UserAttributes.getAttributes();
            for (UserAttribute userAttr : list) {
                // Anonymous values overwrite same-key entries: the map {a:1} with rows (a,2) and
                // (b,3) becomes {a:2, b:3}.
                anonymousAttrs.put(userAttr.key, userAttr.value);
            }
            List<UserAttribute> migrated = new ArrayList<>();
            for (Map.Entry<String, String> entry : anonymousAttrs.entrySet()) {
                // Every merged entry is stored as non-anonymous with type 0 under newUuid, so the
                // types read from the rows are not carried over.
                migrated.add(new UserAttribute(entry.getKey(), entry.getValue(), newUuid, false, 0));
            }
            // Inserting happens before deleting, so if the insert throws, the anonymous rows
            // remain.
            Session.insertAttributes(migrated);
            SqlDatabase db2 = DatabaseManager.getInstance().getDatabase();
            String[] whereArgs = {"1"};
            db2.beginTransaction();
            try {
                // Deletes by the is_anonymous condition rather than by the keys that were read.
                db2.delete("user_attributes_table", "is_anonymous = ?", whereArgs);
                db2.setTransactionSuccessful();
            } finally {
                db2.endTransaction();
                synchronized (db2) {
                }
            }
        }
    }
}
