// Stand-in for the bug-reporting SDK's merged migration step (its artifact is not served); the code
// runs step 3, the destructive migration: every SDK table is dropped and created afresh.
package app.migration1;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseOpenHelper;
import app.migration2.Migration;

public final class DatabaseMigration implements Migration {
    public static final int DESTRUCTIVE = 3;

    public final int step;

    public DatabaseMigration(int step) {
        this.step = step;
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        if (step != DESTRUCTIVE) {
            throw new IllegalArgumentException("Unknown database migration step " + step);
        }
        DatabaseOpenHelper.dropTables(database);
        DatabaseOpenHelper.createTables(database);
    }
}
