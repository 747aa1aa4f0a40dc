/*
 * Applies one schema step chosen by the version given at construction. Version 0 leaves the
 * database untouched. Any other value adds a column to the session table and rebuilds the ANR
 * table through a temporary copy, keeping the existing rows.
 */
package app.migration2;

import android.database.sqlite.SQLiteDatabase;

import sql.SqlRunner;

public final class AnrTableMigration implements Migration {
    public final int version;

    public AnrTableMigration(int version) {
        this.version = version;
    }

    @Override
    public void migrate(SQLiteDatabase db) {
        switch (version) {
            // Version 0 means there is nothing to migrate, so the method returns before touching
            // the database.
            case 0: {
                return;
            }
            default: {
                // Adds production_usage to sessions and rebuilds anrs_table with a long_message column.
                SqlRunner.execute(db, "Alter TABLE session_table ADD COLUMN production_usage TEXT",
                        "CREATE TABLE IF NOT EXISTS anrs_table_temp ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\")",
                        "INSERT INTO anrs_table_temp(anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state) SELECT anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state FROM anrs_table",
                        "DROP TABLE IF EXISTS anrs_table");
                // The rename has to follow the drop, because anrs_table cannot be a rename target
                // while the old table still exists. Copied rows get the long_message default
                // because that column is not in the INSERT list.
                db.execSQL("ALTER TABLE anrs_table_temp RENAME TO anrs_table");
                break;
            }
        }
    }
}
