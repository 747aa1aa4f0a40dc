/*
 * Builds a DatabaseMigration from the given number and applies it to the database at once.
 */
package app.migration3;

import android.database.sqlite.SQLiteDatabase;

import app.migration1.DatabaseMigration;

public final class MigrationRunner {
    public static void run(int i, SQLiteDatabase sQLiteDatabase) {
        new DatabaseMigration(i).migrate(sQLiteDatabase);
    }
}
