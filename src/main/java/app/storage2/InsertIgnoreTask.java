/*
 * Inserts one row into non_fatal_occurrence on the shared connection using SQLite's
 * CONFLICT_IGNORE rule, so a row that breaks a uniqueness constraint is skipped instead of raising
 * an error. Column values come from ValuesBuilder, already encrypted there when encryption is on.
 * The task returns the id that insertWithOnConflict reports, or -1 when the database is closed or
 * the insert throws.
 */
package app.storage2;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteDatabase;

import reporting.ErrorReporter;
import tasks.Task2;

public final class InsertIgnoreTask implements Task2<Long> {

    public final DatabaseManager database;
    public final String table;
    public final String nullColumnHack;
    public final ValuesBuilder values;

    public InsertIgnoreTask(DatabaseManager database, ValuesBuilder values) {
        this.database = database;
        this.table = "non_fatal_occurrence";
        // With no null-column hack, the insert always lists the columns actually present in the
        // values.
        this.nullColumnHack = null;
        this.values = values;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    @Override
    public final Long run() {
        long rowId;
        database.openDatabaseIfNeeded();
        try {
            if (database.isDatabaseOpen()) {
                // toContentValues drops entries whose value is null, so any column put as null
                // takes its table default instead of an explicit NULL.
                rowId = database.database.insertWithOnConflict(
                        table,
                        nullColumnHack,
                        values.toContentValues(),
                        SQLiteDatabase.CONFLICT_IGNORE
                );
            } else {
                database.logError("DB insertion with on conflict failed");
                // -1 is the failure marker, matching the value SQLite uses for a row that was not
                // inserted.
                rowId = -1;
            }

        } catch (Exception e) {
            ErrorReporter.reportError("DB insertion with on conflict failed: " + e.getMessage(), e);
            database.logError("DB insertion with on conflict failed due to: " + e.getMessage());
            rowId = -1;
        } catch (OutOfMemoryError ex) {
            ErrorReporter.reportError("DB insertion with on conflict failed: " + ex.getMessage(), ex);
            database.logError("DB insertion with on conflict failed due to: " + ex.getMessage());
            rowId = -1;
        }

        return rowId;
    }
}
