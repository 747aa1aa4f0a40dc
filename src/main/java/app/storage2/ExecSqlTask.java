/*
 * Drops bugs_table on the shared connection if it exists, opening the database first. Failures are
 * reported and logged, and nothing is returned, so callers cannot tell whether the drop ran.
 */
package app.storage2;

import android.annotation.SuppressLint;

import reporting.ErrorReporter;

public final class ExecSqlTask implements Runnable {

    public final DatabaseManager database;
    public final String sql;

    public ExecSqlTask(DatabaseManager database) {
        this.database = database;
        // The statement is fixed, and IF EXISTS lets it run again harmlessly after the table is
        // gone.
        this.sql = "DROP TABLE IF EXISTS bugs_table";
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    @Override
    public final void run() {
        database.openDatabaseIfNeeded();
        try {
            if (database.isDatabaseOpen()) {
                // execSQL runs a single statement and returns no data.
                database.database.execSQL(sql);
            } else {
                database.logError("DB execution a sql failed");
            }
        } catch (Exception e) {
            ErrorReporter.reportError("DB execution a sql failed: " + e.getMessage(), e);
            database.logError("DB execution a sql failed due to: " + e.getMessage());
        } catch (OutOfMemoryError ex) {
            ErrorReporter.reportError("DB execution a sql failed: " + ex.getMessage(), ex);
            database.logError("DB execution a sql failed due to: " + ex.getMessage());
        }
    }
}
