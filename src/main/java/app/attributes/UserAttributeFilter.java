package app.attributes;

import android.database.Cursor;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.events.DefaultStrings;
import app.helpers.SdkLogger;
import reporting.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a copy of a user attribute map that leaves out every key whose stored row has type 1,
 * looked up for the current user's uuid.
 */
public final class UserAttributeFilter {
    public final Object filterUserAttributes(Object userAttributes) {
        // The argument must be a HashMap of strings or null; any other type throws
        // ClassCastException here. Null yields an empty map.
        HashMap<String, String> attributesMap = (HashMap<String, String>) userAttributes;
        HashMap<String, String> userAttributesCopy = new HashMap<>();
        if (attributesMap != null) {
            for (Map.Entry<String, String> pair : attributesMap.entrySet()) {
                String key = pair.getKey();
                String currentUdid = DefaultStrings.getUserUuid();
                SqlDatabase database = DatabaseManager.getInstance().openDatabase();
                String[] str = {"type"};
                // The key is passed to LIKE without wildcards, so it matches the stored key itself.
                String[] params = {key, currentUdid};
                Cursor cursor = null;
                // Stays -1 when no row matches or the query throws, so the attribute is kept in
                // both cases.
                int userAttributeType = -1;
                try {
                    String condition = "key LIKE ? AND uuid =? ";
                    cursor = database.query("user_attributes_table", str, condition, params);
                    if (cursor != null && cursor.getCount() > 0) {
                        // Only the first matching row is read; with several matches, which
                        // row decides depends on query order.
                        cursor.moveToFirst();
                        userAttributeType = cursor.getInt(cursor.getColumnIndex("type"));
                    }
                } catch (Exception e) {
                    SdkLogger.logVerbose("Failed to get UserAttribute type due to: " + e.getMessage());
                    ErrorReporter.report(("Failed to get UserAttribute type due to: " + e.getMessage()), e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // waits until no other thread holds the database lock
                    synchronized (database) {
                    }
                }
                // attributes stored with type 1 are left out of the copy
                if (userAttributeType != 1) {
                    // Kept entries go into a new map; the input map is never modified.
                    userAttributesCopy.put(pair.getKey(), pair.getValue());
                }
            }
        }
        return userAttributesCopy;
    }
}
