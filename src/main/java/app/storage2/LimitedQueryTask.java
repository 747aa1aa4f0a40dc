/*
 * Reads every row and column of bugs_table from the shared connection and returns them in a
 * CursorWrapper, so string and numeric reads come back decrypted. The filter, grouping, ordering
 * and limit are all null, so nothing is filtered or capped. The result is null when the database
 * is closed or the query throws. The caller must close a non-null cursor.
 */
package app.storage2;

import android.annotation.SuppressLint;

import java.util.List;

import app.helpers.SdkLogger;
import reporting.ErrorReporter;
import tasks.Task2;

public final class LimitedQueryTask implements Task2<CursorWrapper> {
    public final DatabaseManager database;
    public final String table;
    public final String[] columns;
    public final String selection;
    public final List<EncryptableArg> selectionArgs;
    public final String groupBy;
    public final String having;
    public final String orderBy;
    public final String limit;

    public LimitedQueryTask(DatabaseManager database) {
        this.database = database;
        this.table = "bugs_table";
        // Null columns make SQLite return all of the table's columns.
        this.columns = null;
        this.selection = null;
        this.selectionArgs = null;
        this.groupBy = null;
        this.having = null;
        this.orderBy = null;
        // A null limit means the query returns every row in the table.
        this.limit = null;
    }
    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    @Override
    public final CursorWrapper run() {
        database.openDatabaseIfNeeded();
        try {
            if (database.isDatabaseOpen()) {
                // toStringArray turns the null argument list into an empty array, so no
                // placeholders are bound.
                return new CursorWrapper(database.database.query(table, columns, selection, EncryptableArg.toStringArray(selectionArgs), groupBy, having, orderBy, limit));
            } else {
                database.logError("DB query failed");
            }
        } catch (Exception e) {
            ErrorReporter.reportError("DB query failed: " + e.getMessage(), e);
            database.logError("DB query failed due to: " + e.getMessage());
        } catch (OutOfMemoryError ex) {
            // This is the only failure path that also writes a verbose log line before reporting.
            SdkLogger.logVerbose("DB query failed: " + ex.getMessage());
            ErrorReporter.reportError("DB query failed: " + ex.getMessage(), ex);
            database.logError("DB query failed due to: " + ex.getMessage());
        }
        return null;
    }
}
