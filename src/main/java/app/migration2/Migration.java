/*
 * A single-method contract for applying a schema change to an open SQLite database.
 */
package app.migration2;

import android.database.sqlite.SQLiteDatabase;

@FunctionalInterface
public interface Migration {
    void migrate(SQLiteDatabase database);
}
