/*
 * Empties the SDK's local tables: seven are cleared with raw DELETE statements while the
 * DatabaseManager class lock is held, then the bugs table is cleared through TableManager after
 * that lock is released.
 */
package app.actions3;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import storage.TableManager;

public final class DatabaseCleaner implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        // Other code that synchronizes on DatabaseManager.class cannot interleave with these seven
        // deletes.
        synchronized (DatabaseManager.class) {
            SqlDatabase database = DatabaseManager.getInstance().getDatabase();
            database.execSQL("DELETE FROM network_logs");
            database.execSQL("DELETE FROM instabug_logs");
            database.execSQL("DELETE FROM sdk_event");
            database.execSQL("DELETE FROM sdk_api");
            database.execSQL("DELETE FROM attachments");
            database.execSQL("DELETE FROM crashes_table");
            database.execSQL("DELETE FROM experiments_table");
        }
        TableManager.getInstance().delete("bugs_table", null, null);
    }
}
