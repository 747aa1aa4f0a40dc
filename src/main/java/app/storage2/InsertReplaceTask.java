/*
 * Inserts or replaces one row in a caller-named table on the shared connection using SQLite's
 * CONFLICT_REPLACE rule. A row whose unique key clashes with the new one is deleted and the new
 * row is inserted in its place. Values come from ValuesBuilder, with encryption applied there. The
 * task returns the new row id, or -1 when the database is closed or the insert throws.
 */
package app.storage2;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteDatabase;

import reporting.ErrorReporter;
import tasks.Task2;

public final class InsertReplaceTask implements Task2<Long> {
    public final DatabaseManager database;
    public final String table;
    public final String nullColumnHack;
    public final ValuesBuilder values;

    public InsertReplaceTask(DatabaseManager database, String table, ValuesBuilder values) {
        this.database = database;
        this.table = table;
        this.nullColumnHack = null;
        this.values = values;
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    @Override
    public final Long run() {
        long rowId;
        database.openDatabaseIfNeeded();
        try {
            if (database.isDatabaseOpen()) {
                // With REPLACE, the columns of the old row are not merged: any column missing from
                // the values takes its default in the new row.
                rowId = database.database.insertWithOnConflict(
                        table,
                        nullColumnHack,
                        values.toContentValues(),
                        SQLiteDatabase.CONFLICT_REPLACE
                );
            } else {
                database.logError("DB insertion with on conflict replace failed");
                rowId = -1;
            }

        } catch (Exception e) {
            ErrorReporter.reportError("DB insertion with on conflict replace failed: " + e.getMessage(), e);
            database.logError("DB insertion with on conflict replace failed due to: " + e.getMessage());
            // -1 is the failure marker here as well, so callers compare against it instead of
            // catching exceptions.
            rowId = -1;
        } catch (OutOfMemoryError ex) {
            ErrorReporter.reportError("DB insertion with on conflict replace failed: " + ex.getMessage(), ex);
            database.logError("DB insertion with on conflict replace failed due to: " + ex.getMessage());
            rowId = -1;
        }

        return rowId;
    }
}
