// Stand-in for the bug-reporting SDK's SQL batch helper (its artifact is not served): runs the
// statements on the database in the order given.
package sql;

import android.database.sqlite.SQLiteDatabase;

public final class SqlRunner {
    private SqlRunner() {
    }

    public static void execute(SQLiteDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }
}
