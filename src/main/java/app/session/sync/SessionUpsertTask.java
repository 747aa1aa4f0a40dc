/*
 * Writes one local session into the session table inside a transaction, then signals the task
 * queue. It tries an insert first and falls back to an update keyed by the session's ID.
 */
package app.session.sync;

import android.content.ContentValues;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.taskqueue.TaskQueue;
import app.tasks.Task;

import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;

public final class SessionUpsertTask implements Task {
    public final SessionLocalEntity session;

    @Override // app.tasks.Task
    public final void execute(TaskQueue.Callback callback) {
        ContentValues contentValues = SessionMapper.toContentValues(session);
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        try {
            database.beginTransaction();
            // Insert the session, or update the existing row when the insert fails
            if (database.insert("session_table", contentValues) == -1L) {
                // A -1 insert result is treated as the row already existing; the update then
                // rewrites every mapped column for that session_id.
                String valueOf = String.valueOf(session.getId());
                database.update("session_table", contentValues, "session_id = ? ", new String[]{valueOf});
            }
            database.setTransactionSuccessful();
        } finally {
            // If insert or update throws, the exception leaves execute after this block, so
            // callback.complete below is never reached.
            database.endTransaction();
            synchronized (database) {
            }
        }
        callback.complete();
    }

    public SessionUpsertTask(SessionLocalEntity sessionLocalEntity) {
        this.session = sessionLocalEntity;
    }
}
