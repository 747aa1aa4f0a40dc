/*
 * Keeps two log tables bounded. Under a lock on NetworkLogStore.class, it deletes all but the 100
 * newest network_logs rows by date; if the database is full, it drops that table and recreates it
 * empty. It then trims the cached logs and, inside a transaction, deletes SDK log rows whose
 * log_date is outside the 1000 newest. Each phase closes its database handle when done.
 */
package app.actions3;

import android.database.sqlite.SQLiteFullException;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;
import app.logging.LogStore;
import app.logging.NetworkLogStore;
import reporting.ErrorReporter;

public final class TrimLogsTask implements Runnable {
    @Override
    public final void run() {
        synchronized (NetworkLogStore.class) {
            // Deleting the oldest requests if the count is greater than the threshold
            SdkLogger.logDebug("trim");
            SqlDatabase db = DatabaseManager.getInstance().getDatabase();
            try {
                long count = db.queryNumEntries("network_logs");
                // Example: with 130 rows, the subquery skips the 100 newest dates and returns the
                // 30 oldest, which are deleted. Any row sharing a date with one of those 30 is
                // removed too, since rows match on date.
                if (count > 100L) {
                    // the limit is -1 to select all the data,
                    // since in SQLite an offset clause cannot be specified without a limit clause
                    String deleteQuery = "DELETE FROM network_logs WHERE date IN (SELECT date FROM network_logs ORDER BY date DESC LIMIT -1 OFFSET 100)";
                    db.execSQL(deleteQuery);
                }
            } catch (SQLiteFullException e) {
                // just clear the table content
                db.execSQL("DROP TABLE IF EXISTS network_logs");
                db.execSQL("CREATE TABLE IF NOT EXISTS network_logs (_id INTEGER PRIMARY KEY,url TEXT,request TEXT,method TEXT,response TEXT,status INTEGER,headers TEXT,response_headers TEXT,date TEXT,response_time INTEGER )");
                SdkLogger.logError(e.getMessage());
            } finally {
                // close() runs on both the success and failure paths, including after the drop and
                // recreate.
                db.close();
            }
        }
        /*trimming logs on cached list*/
        SdkLogger.logDebug("trim");
        LogStore.trimCachedLogs();
        SqlDatabase logsDb = DatabaseManager.getInstance().getDatabase();
        logsDb.beginTransaction();
        try {
            // Rows sharing a log_date with any of the 1000 selected dates are all kept, so
            // slightly more than 1000 rows may remain when dates repeat.
            logsDb.execSQL("DELETE FROM instabug_logs WHERE log_date NOT IN ( SELECT log_date FROM instabug_logs WHERE log_date ORDER BY log_date DESC LIMIT 1000 )");
            logsDb.setTransactionSuccessful();
        } catch (Exception e) {
            if (e.getMessage() != null) {
                SdkLogger.logError(e.getMessage());
            }
            // On failure the error is reported with its cause attached. Because the transaction
            // was never marked successful, the delete is rolled back.
            ErrorReporter.reportError("Couldn't trim SDK logs due to: " + e.getMessage(), e);
        } finally {
            logsDb.endTransaction();
            // endTransaction runs first, so the transaction is committed or rolled back before the
            // handle is closed.
            logsDb.close();
        }
    }
}
