// Stand-in for the bug-reporting SDK's APM session storage (its artifact is not served): the APM
// tables in the SDK's database (apm_sessions, apm_app_launches, apm_ui_traces, apm_ui_loading),
// made on first use, and the calls that read and write them through the safe executor.
package sessionstorage;

import android.database.Cursor;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import sessionmodel.ApmSession;

public final class SessionStorageImpl implements SessionStorage {
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS apm_sessions ( id INTEGER PRIMARY KEY AUTOINCREMENT,core_session_id TEXT,os TEXT,app_version TEXT,uuid TEXT,started_at INTEGER,duration INTEGER DEFAULT -1,start_nano_time INTEGER,termination_code INTEGER DEFAULT -1,synced INTEGER DEFAULT 0 )",
            "CREATE TABLE IF NOT EXISTS apm_app_launches ( id INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT,type TEXT,screen_name TEXT,start_time INTEGER,duration INTEGER,extras TEXT )",
            "CREATE TABLE IF NOT EXISTS apm_ui_traces ( id INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT,name TEXT,title TEXT,start_time INTEGER,duration INTEGER,events TEXT,small_drops_duration INTEGER DEFAULT 0,large_drop_duration INTEGER DEFAULT 0 )",
            "CREATE TABLE IF NOT EXISTS apm_ui_loading ( id INTEGER PRIMARY KEY AUTOINCREMENT,ui_trace_id INTEGER,type TEXT,duration INTEGER )"};

    private static boolean tablesMade;

    public final LoggerHolder safeExecutor = new LoggerHolder();
    public final DatabaseManager databaseManager = DatabaseManager.getInstance();
    /** The last session made, which the screens traced since then belong to. */
    public volatile String lastSessionId;

    /** The SDK's database with the APM tables in it. */
    public static synchronized SqlDatabase database() {
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        if (!tablesMade) {
            for (String table : TABLES) {
                database.execSQL(table);
            }
            tablesMade = true;
        }
        return database;
    }

    public static ApmSession read(Cursor cursor) {
        return new ApmSession(cursor.getString(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("core_session_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("os")),
                cursor.getString(cursor.getColumnIndexOrThrow("app_version")),
                cursor.getLong(cursor.getColumnIndexOrThrow("started_at")),
                cursor.getLong(cursor.getColumnIndexOrThrow("duration")),
                cursor.getString(cursor.getColumnIndexOrThrow("uuid")),
                cursor.getLong(cursor.getColumnIndexOrThrow("start_nano_time")),
                cursor.getInt(cursor.getColumnIndexOrThrow("termination_code")));
    }
}
