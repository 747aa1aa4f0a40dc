// Stand-in for the bug-reporting SDK's user-log facade (its artifact is not served): the log entry
// that LogStore keeps in the SDK database (table instabug_logs) and that the disk logger writes to
// its files, and collect(), the stored logs as the JSON text a bug report's state carries.
package app.logging;

import android.database.Cursor;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogCollector {
    private LogCollector() {
    }

    /** One log line: its text, its level (1 v, 2 d, 3 i, 4 e, 5 w, 6 wtf; 0 unset) and time. */
    public static final class LogEntry {
        public String message;
        public int level;
        public long date;
    }

    /**
     * Writes the entries still waiting for the one-second flush, then returns every stored log
     * as a JSON array of {log_message, log_level, log_date}, oldest first.
     */
    public static String collect() {
        LogStore.forceInsertPendingLogs();
        JSONArray logs = new JSONArray();
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        Cursor cursor = database.query("instabug_logs",
                new String[]{"log_message", "log_level", "log_date"}, null, null);
        try {
            while (cursor.moveToNext()) {
                JSONObject log = new JSONObject();
                log.put("log_message", cursor.getString(0));
                if (!cursor.isNull(1)) {
                    log.put("log_level", cursor.getString(1));
                }
                log.put("log_date", cursor.getString(2));
                logs.put(log);
            }
        } catch (JSONException e) {
            SdkLogger.logError("couldn't read the SDK logs: " + e.getMessage());
        } finally {
            cursor.close();
            database.close();
        }
        return logs.toString();
    }
}
