/*
 * Updates rows of bugs_table whose id equals the single where argument, using column values that
 * ValuesBuilder has already encrypted when encryption is on. The id argument goes through
 * toStringArray, so it is encrypted unless it opts out, and it must match the way the id was
 * stored. The task returns the number of rows changed, 0 when no row has that id, or -1 when the
 * database is closed or the update fails.
 */
package app.storage2;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import app.helpers.SdkLogger;
import reporting.ErrorReporter;
import tasks.Task2;

public final class UpdateTask implements Task2<Integer> {

    public final DatabaseManager database;
    public final String table;
    public final ValuesBuilder values;
    public final String whereClause;
    public final List<EncryptableArg> whereArgs;

    public UpdateTask(DatabaseManager database, ValuesBuilder values, ArrayList<EncryptableArg> whereArgs) {
        this.database = database;
        this.table = "bugs_table";
        this.values = values;
        // The clause has exactly one placeholder, so whereArgs should hold one element: the id.
        this.whereClause = "id=? ";
        this.whereArgs = whereArgs;
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    @Override
    public final Integer run() {
        database.openDatabaseIfNeeded();
        int updatedRows;

        try {
            if (database.isDatabaseOpen()) {
                // The values are converted with toContentValues, which leaves out null entries, so
                // a null put here does not clear a column.
                updatedRows = database.database.update(table, values.toContentValues(), whereClause, EncryptableArg.toStringArray(whereArgs));
            } else {
                database.logError("DB update failed");
                // -1 is kept apart from 0, so callers can tell a failure from an update that
                // matched no row.
                updatedRows = -1;
            }
        } catch (Exception e) {
            ErrorReporter.reportError("DB update failed: " + e.getMessage(), e);
            database.logError("DB update failed due to: " + e.getMessage());
            updatedRows = -1;
        } catch (OutOfMemoryError ex) {
            SdkLogger.logVerbose("DB update failed: " + ex.getMessage());
            ErrorReporter.reportError("DB update failed: " + ex.getMessage(), ex);
            database.logError("DB update failed due to: " + ex.getMessage());
            updatedRows = -1;
        }
        return updatedRows;
    }
}
