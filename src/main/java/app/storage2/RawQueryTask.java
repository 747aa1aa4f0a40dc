/*
 * Runs caller-written SQL on the shared connection, binding the ? placeholders to arguments that
 * toStringArray has encrypted, and returns the rows in a CursorWrapper. The result is null when
 * the database is closed or the query throws. The caller must close a non-null cursor.
 */
package app.storage2;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import reporting.ErrorReporter;
import tasks.Task2;

public final class RawQueryTask implements Task2<CursorWrapper> {
    public final DatabaseManager database;
    public final String sql;
    public final List<EncryptableArg> args;

    public RawQueryTask(DatabaseManager database, String sql, ArrayList<EncryptableArg> args) {
        this.database = database;
        this.sql = sql;
        this.args = args;
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    @Override
    public final CursorWrapper run() {
        CursorWrapper cursor = null;
        database.openDatabaseIfNeeded();
        try {
            if (database.isDatabaseOpen()) {
                // A null args list becomes an empty array, which suits SQL that has no
                // placeholders.
                cursor = new CursorWrapper(database.database.rawQuery(sql, EncryptableArg.toStringArray(args)));
            } else {
                database.logError("DB raw query faile");
            }
        } catch (Exception e) {
            ErrorReporter.reportError("DB raw query failed: " + e.getMessage(), e);
            database.logError("DB raw query faile due to: " + e.getMessage());
        } catch (OutOfMemoryError ex) {
            ErrorReporter.reportError("DB raw query failed: " + ex.getMessage(), ex);
            database.logError("DB raw query faile due to: " + ex.getMessage());
        }

        return cursor;
    }
}
